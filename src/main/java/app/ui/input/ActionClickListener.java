/*
 * Routes each click to one behaviour chosen by the action code fixed at construction. Each
 * behaviour casts the shared target object to the type it expects, so pairing a code with the
 * wrong target type fails with ClassCastException when clicked. Action 12 is handled after the
 * switch and reads the selected language from a LanguagePage; every case inside the switch returns
 * or throws. The other codes clear or mask text fields, dismiss dialogs, start activities, or
 * drive a four-step lock setup wizard that either launches the missing prerequisite or moves its
 * step view forward.
 */
package app.ui.input;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.rendanex.base.R;
import com.rendanex.base.ui.apps.AppListActivity;
import com.rendanex.base.ui.apps.CrashListActivity;
import com.rendanex.base.ui.guide.GuideActivity;
import com.rendanex.base.ui.pass.CreatePasswordActivity;
import com.rendanex.base.ui.setup.LangActivity;
import com.rendanex.base.ui.setup.LanguagePage;
import com.rendanex.base.ui.splash.WelcomeActivity;
import com.shuhart.stepview.StepView;

import java.util.Iterator;

import callback.ThemeCallback;
import app.theme.creator.ThemeCreatorClickListener;
import ui.binding.CardProgressBinding;
import ui.binding.RecyclerListBinding;
import ui.binding.SwitcherStepBinding;
import app.AppGlobals;
import model.LanguageItem;
import app.list.FingerprintDialog;
import app.lock.ui.LockLaunchers;
import app.lock.ui.LockTask;
import app.lock.ui.NativeAdDialog;
import app.lock.ui.SetupLockFragment;
import theme.mixer.ThemeGridFragment;
import app.ui.pager.LoadingDialog;
import app.ui.pager.ValueCallback;
import passcode.PasscodeHelper;
import prefs.SharedPrefsHolder;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;
import selfie.ui.CounterClickListener;
import selfie.ui.PhotoPreviewDialog;
import app.setup.GuideCallback;
import app.setup.ImportAppFragment;
import app.ui.OptionDialog;
import app.util.AppUtils;
import androidx.viewbinding.ViewBinding;
import com.rendanex.base.data.AppDatabase;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which click behaviour runs against the target object.
    public final int action;
    /**
     * Object the chosen action casts to its own expected type on every click, for example an
     * edit-text delegate, a dialog, a fragment or an activity.
     */
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 12 skips the switch and falls through to the language-selection code at the end
        // of the method. Every case inside the switch returns or throws, so no other action
        // reaches that code.
        if (this.action != 12) {
            switch (this.action) {
                case 0:
                    AnimatedEndIconDelegate animatedEndIconDelegate = (AnimatedEndIconDelegate) this.target;
                    EditText editText = animatedEndIconDelegate.editText;
                    // Without an attached EditText the click does nothing; otherwise the text is
                    // cleared in place and refreshState lets the delegate react to the now-empty
                    // field.
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                        animatedEndIconDelegate.refreshState();
                        return;
                    }
                    return;
                case 1:
                    ((DropdownEndIconDelegate) this.target).dismissDropdown();
                    return;
                case 2:
                    PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) this.target;
                    TextView textView = passwordToggleDelegate.textView;
                    if (textView != null) {
                        // The cursor offset is captured before the transformation is swapped and
                        // restored afterwards. For example, a cursor at offset 5 is put back at 5,
                        // while -1, meaning no selection, is left alone.
                        int selectionEnd = textView.getSelectionEnd();
                        // Any transformation other than password masking, including none, switches
                        // to masking; masking switches to plain text.
                        if (passwordToggleDelegate.textView == null || !(passwordToggleDelegate.textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                            passwordToggleDelegate.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        } else {
                            passwordToggleDelegate.textView.setTransformationMethod(null);
                        }
                        if (selectionEnd >= 0) {
                            passwordToggleDelegate.textView.setSelection(selectionEnd);
                        }
                        passwordToggleDelegate.refreshState();
                        return;
                    }
                    return;
                case 3:
                    ((com.google.android.material.datepicker.m_2) this.target).f0();
                    throw null;
                case 4:
                    CrashListActivity crashListActivity = (CrashListActivity) this.target;
                    int crashCode = CrashListActivity.defaultCode;
                    Intrinsics.checkNotNullParameter(crashListActivity, "context");
                    // Opens the guide screen with the crash guide layout in the arg_guide extra;
                    // the not-null check throws if the activity is null.
                    Intent intent = new Intent(crashListActivity, GuideActivity.class);
                    intent.addFlags(268435456 | 0);
                    intent.putExtra("arg_guide", R.layout.crash_guide);
                    crashListActivity.startActivity(intent);
                    return;
                case 5:
                    ((FingerprintDialog) this.target).dismiss();
                    return;
                case 6:
                    NativeAdDialog nativeAdDialog = (NativeAdDialog) this.target;
                    // forceDismiss is set before dismiss() so that anything running during
                    // dismissal already sees it.
                    nativeAdDialog.forceDismiss = true;
                    nativeAdDialog.dismiss();
                    return;
                case 7:
                    SetupLockFragment setupLockFragment = (SetupLockFragment) this.target;
                    SwitcherStepBinding switcherStepBinding = (SwitcherStepBinding) setupLockFragment.binding;
                    Intrinsics.checkNotNull(switcherStepBinding);
                    // The wizard step decides what the click does: 0 passcode, 1 locked apps, 2
                    // overlay permission, 3 usage access. Steps 0 to 2 either launch the screen
                    // that satisfies them or, if already satisfied, move the step view forward by
                    // one. Step 3 finishes setup instead, and any higher step does nothing.
                    int currentStep = switcherStepBinding.stepView.getCurrentStep();
                    if (currentStep != 0) {
                        if (currentStep != 1) {
                            if (currentStep != 2) {
                                if (currentStep == 3) {
                                    Log.d("SetupLockFragment", "setupPermission: ");
                                    if (setupLockFragment.getContext() != null) {
                                        if (!AppUtils.hasRecentUsage(setupLockFragment.requireContext())) {
                                            // The launchers must be registered before the click: a
                                            // null holder or launcher throws an
                                            // uninitialized-property exception rather than
                                            // skipping the step.
                                            LockLaunchers lockLaunchers = setupLockFragment.lockLaunchers;
                                            if (lockLaunchers != null) {
                                                ActivityResultLauncher activityLauncher = lockLaunchers.useStateLauncher;
                                                if (activityLauncher != null) {
                                                    // Usage-access settings are opened, and LockTask is
                                                    // posted on the main looper to run 500 ms later
                                                    // rather than immediately.
                                                    activityLauncher.launch(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
                                                    Looper mainLooper = Looper.getMainLooper();
                                                    new Handler(mainLooper).postDelayed(new LockTask(setupLockFragment, 2), 500L);
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("useStateLauncher");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("observer");
                                            throw null;
                                        }
                                        SwitcherStepBinding switcherStepBinding2 = (SwitcherStepBinding) setupLockFragment.binding;
                                        Intrinsics.checkNotNull(switcherStepBinding2);
                                        StepView stepView = switcherStepBinding2.stepView;
                                        // Usage access is already granted, so k0 is set on the
                                        // step view, the view is redrawn, and the lock service is
                                        // started.
                                        stepView.k0 = true;
                                        stepView.invalidate();
                                        setupLockFragment.startLockService();
                                        return;
                                    }
                                    return;
                                }
                                return;
                            } else if (!Settings.canDrawOverlays(setupLockFragment.requireContext())) {
                                LockLaunchers lockLaunchers2 = setupLockFragment.lockLaunchers;
                                if (lockLaunchers2 != null) {
                                    ActivityResultLauncher activityLauncher2 = lockLaunchers2.useStateLauncher;
                                    if (activityLauncher2 != null) {
                                        activityLauncher2.launch(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("useStateLauncher");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("observer");
                                throw null;
                            } else {
                                ViewBinding overlayBinding = setupLockFragment.binding;
                                Intrinsics.checkNotNull(overlayBinding);
                                SwitcherStepBinding overlayStepBinding = (SwitcherStepBinding) overlayBinding;
                                ViewBinding overlayCurrentBinding = setupLockFragment.binding;
                                Intrinsics.checkNotNull(overlayCurrentBinding);
                                // Re-reads the current step and goes to the next one with
                                // animation, for example from 2 to 3.
                                overlayStepBinding.stepView.go(((SwitcherStepBinding) overlayCurrentBinding).stepView.getCurrentStep() + 1, true);
                                return;
                            }
                        } else {
                            Log.d("SetupLockFragment", "setupLockApp: ");
                            // A count of zero or less means no app is locked yet, so the app
                            // picker opens instead of advancing.
                            if (AppDatabase.getInstance(setupLockFragment.requireContext()).appItemDao().countLockedApps() <= 0) {
                                LockLaunchers lockLaunchers3 = setupLockFragment.lockLaunchers;
                                if (lockLaunchers3 != null) {
                                    ActivityResultLauncher activityLauncher3 = lockLaunchers3.selectAppLauncher;
                                    if (activityLauncher3 != null) {
                                        activityLauncher3.launch(new Intent(setupLockFragment.requireContext(), AppListActivity.class));
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("selectAppLauncher");
                                        throw null;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("observer");
                                throw null;
                            }
                            ViewBinding appsBinding = setupLockFragment.binding;
                            Intrinsics.checkNotNull(appsBinding);
                            SwitcherStepBinding appsStepBinding = (SwitcherStepBinding) appsBinding;
                            ViewBinding appsCurrentBinding = setupLockFragment.binding;
                            Intrinsics.checkNotNull(appsCurrentBinding);
                            appsStepBinding.stepView.go(((SwitcherStepBinding) appsCurrentBinding).stepView.getCurrentStep() + 1, true);
                            return;
                        }
                    } else {
                        Log.d("SetupLockFragment", "setupPasscode: ");
                        // An empty stored password means no passcode exists yet.
                        // CreatePasswordActivity is then opened with arg_lock_type 0 and
                        // arg_return_result false; otherwise the wizard moves from step 0 to step
                        // 1.
                        if (AppUtils.getAppDataStore(setupLockFragment.requireContext()).getPassword().length() == 0) {
                            LockLaunchers lockLaunchers4 = setupLockFragment.lockLaunchers;
                            if (lockLaunchers4 != null) {
                                ActivityResultLauncher activityLauncher4 = lockLaunchers4.createPassLauncher;
                                if (activityLauncher4 != null) {
                                    int passDefault = CreatePasswordActivity.defaultValue;
                                    Context requireContext = setupLockFragment.requireContext();
                                    activityLauncher4.launch(new Intent(requireContext, CreatePasswordActivity.class).putExtra("arg_lock_type", 0).putExtra("arg_return_result", false));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("createPassLauncher");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("observer");
                            throw null;
                        }
                        ViewBinding passBinding = setupLockFragment.binding;
                        Intrinsics.checkNotNull(passBinding);
                        SwitcherStepBinding passStepBinding = (SwitcherStepBinding) passBinding;
                        ViewBinding passCurrentBinding = setupLockFragment.binding;
                        Intrinsics.checkNotNull(passCurrentBinding);
                        passStepBinding.stepView.go(((SwitcherStepBinding) passCurrentBinding).stepView.getCurrentStep() + 1, true);
                        return;
                    }
                case 8:
                    ((FingerprintDialog) this.target).dismiss();
                    return;
                case 9:
                    PhotoPreviewDialog photoPreviewDialog = (PhotoPreviewDialog) this.target;
                    photoPreviewDialog.dismiss();
                    // The dialog is dismissed first, and then the same clicked view is forwarded
                    // to the listener if one is set.
                    CounterClickListener counterClickListener = photoPreviewDialog.listener;
                    if (counterClickListener != null) {
                        counterClickListener.onClick(view);
                        return;
                    }
                    return;
                case 10:
                    ImportAppFragment importAppFragment = (ImportAppFragment) this.target;
                    ViewBinding importBinding = importAppFragment.binding;
                    Intrinsics.checkNotNull(importBinding);
                    // While the header layout is visible (VISIBLE is 0), setup cannot finish and a
                    // short not-restored-yet toast is shown. Otherwise the host, which must be a
                    // GuideCallback or null, is told that setup is finished.
                    if (((RecyclerListBinding) importBinding).headerLayout.getVisibility() == 0) {
                        Toast.makeText(importAppFragment.requireContext(), R.string.not_restored_yet, 0).show();
                        return;
                    }
                    GuideCallback guideCallback = (GuideCallback) importAppFragment.host;
                    if (guideCallback != null) {
                        guideCallback.onSetupFinished();
                        return;
                    }
                    return;
                case 11:
                    LangActivity langActivity = (LangActivity) this.target;
                    int langIndex = LangActivity.DEFAULT_INDEX;
                    // WelcomeActivity is started and the language screen is finished, so Back does
                    // not return to it.
                    langActivity.startActivity(new Intent(langActivity, WelcomeActivity.class));
                    langActivity.finish();
                    return;
                case 13:
                    OptionDialog optionDialog = (OptionDialog) this.target;
                    // Clicks are forwarded to the dialog's data listener only while the progress
                    // bar is not visible, so clicks during progress are ignored. The data object
                    // must be a ThemeCreatorClickListener.
                    if (((CardProgressBinding) optionDialog.getBinding()).progressBar.getVisibility() != 0) {
                        ((ThemeCreatorClickListener) optionDialog.data).onClick(view);
                        return;
                    }
                    return;
                case 14:
                    LoadingDialog loadingDialog = (LoadingDialog) this.target;
                    // The listener receives progressText before dismissal; the dialog is dismissed
                    // even when no listener is set.
                    ValueCallback valueCallback = loadingDialog.listener;
                    if (valueCallback != null) {
                        valueCallback.onValueSelected(loadingDialog.progressText);
                    }
                    loadingDialog.dismiss();
                    return;
                default:
                    ThemeGridFragment themeGridFragment = (ThemeGridFragment) this.target;
                    // With an activity, the ad helper gates the reload and ThemeCallback handles
                    // the result. Without one, the items load directly.
                    if (themeGridFragment.getActivity() != null) {
                        PasscodeHelper passcodeHelper = AppGlobals.adProvider;
                        // adProvider must be initialised before this click, since checkNotNull
                        // throws on null.
                        Intrinsics.checkNotNull(passcodeHelper);
                        passcodeHelper.show(themeGridFragment.getActivity(), new ThemeCallback(7, themeGridFragment));
                        return;
                    }
                    themeGridFragment.loadItems();
                    return;
            }
        }
        LanguagePage languagePage = (LanguagePage) this.target;
        Object next;
        // Linear search for the first item marked selected; next stays null when no item is.
        Iterator it = languagePage.languageList.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((LanguageItem) next).selected) {
                break;
            }
        }
        LanguageItem languageItem = (LanguageItem) next;
        // The selected item's code is stored under lang_code only when the page has a context, but
        // the host, which must be a GuideCallback or null, is notified either way.
        if (languageItem != null && languageItem.selected) {
            Context hostContext = languagePage.getContext();
            if (hostContext != null) {
                SharedPrefsHolder appDataStore = AppUtils.getAppDataStore(hostContext);
                String str = languageItem.code;
                Intrinsics.checkNotNullParameter(str, "va");
                ((SharedPreferences) appDataStore.prefs).edit().putString("lang_code", str).apply();
            }
            GuideCallback guideCallback2 = (GuideCallback) languagePage.host;
            if (guideCallback2 != null) {
                guideCallback2.onSetupFinished();
                return;
            }
            return;
        }
        // No language is selected, so the user is asked to pick one and setup does not continue.
        Toast.makeText(languagePage.requireContext(), R.string.select_an_option, 0).show();
    }
}
