/*
 * Settings screen for the app lock. Choosing pattern or PIN launches CreatePasswordActivity for a
 * result. Other rows open the question screen or a relock timer dialog, or re-enter the current
 * code. initViews registers two result launchers first and then picks an AuthProvider: the
 * fingerprint manager if it reports itself available, otherwise a ServiceHolder fallback. It then
 * fills the views from stored preferences and attaches listeners. onDestroy dismisses the dialog,
 * releases the provider and drops both launchers, which the launch paths re-register if they find
 * them null.
 */
package com.rendanex.base.ui.pass;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

import app.feature.ServiceHolder;

import unlock.AuthProvider;

import ui.binding.SettingsBinding;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.media.session.a_2;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.rendanex.ad.view.NativeBanner;

import app.list.FingerprintDialog;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import app.ui.BaseActivity;

import fingerprint.FingerprintBiometricManager;

import availability.AvailabilityCallback;

import app.util.AppUtils;

import ui.passcode.PassCodeSwitchListener;
import ui.passcode.PassCodeSettingCallback;
import ui.passcode.PassCodeSettingResultListener;
import ui.passcode.PassCodeSettingClickListener;
import ui.passcode.RelockSelectListener;
import ui.passcode.FingerprintCallback;
import ui.passcode.TimerDialog;

public final class PassCodeSettingActivity extends BaseActivity implements View.OnClickListener {
    public static final int defaultValue = 0;

    /**
     * Either the FingerprintBiometricManager or the ServiceHolder fallback; set up again by
     * enableFingerUnlock and released in onDestroy.
     */
    public AuthProvider biometricManager;

    /**
     * Dismissed in onDestroy if it is still showing.
     */
    public FingerprintDialog progressDialog;

    /**
     * Launches CreatePasswordActivity; its result goes to PassCodeSettingResultListener with index
     * 1.
     */
    public ActivityResultLauncher passwordLauncher;

    /**
     * Its results go to PassCodeSettingResultListener with index 0.
     */
    public ActivityResultLauncher secondaryLauncher;

    @Override
    public final void initBinding() {
        View view = getLayoutInflater().inflate(2131492906, null, false);
        // As in the other screens, i holds the id being checked so the exception can name the
        // missing view.
        int i = 2131296352;
        if ((NativeBanner) a_2.e(view, 2131296352) != null) {
            i = 2131296415;
            AppCompatButton button = (AppCompatButton) a_2.e(view, 2131296415);
            if (button != null) {
                i = 2131296466;
                // The card, linear layout and relative layout are checked for presence only and
                // not kept.
                if ((CardView) a_2.e(view, 2131296466) != null) {
                    i = 2131296473;
                    if ((LinearLayout) a_2.e(view, 2131296473) != null) {
                        i = 2131296620;
                        if ((RelativeLayout) a_2.e(view, 2131296620) != null) {
                            i = 2131296621;
                            AppCompatTextView view1 = (AppCompatTextView) a_2.e(view, 2131296621);
                            if (view1 != null) {
                                i = 2131296625;
                                AppCompatTextView view2 = (AppCompatTextView) a_2.e(view, 2131296625);
                                if (view2 != null) {
                                    i = 2131296626;
                                    AppCompatTextView view3 = (AppCompatTextView) a_2.e(view, 2131296626);
                                    if (view3 != null) {
                                        i = 2131296627;
                                        AppCompatTextView view4 = (AppCompatTextView) a_2.e(view, 2131296627);
                                        if (view4 != null) {
                                            i = 2131296628;
                                            RelativeLayout layout = (RelativeLayout) a_2.e(view, 2131296628);
                                            if (layout != null) {
                                                i = 2131296872;
                                                SwitchMaterial material = (SwitchMaterial) a_2.e(view, 2131296872);
                                                if (material != null) {
                                                    i = 2131296874;
                                                    SwitchCompat compat = (SwitchCompat) a_2.e(view, 2131296874);
                                                    if (compat != null) {
                                                        i = 2131296945;
                                                        if ((AppCompatTextView) a_2.e(view, 2131296945) != null) {
                                                            i = 2131296947;
                                                            AppCompatTextView view5 = (AppCompatTextView) a_2.e(view,
                                                                    2131296947);
                                                            if (view5 != null) {
                                                                i = 2131296974;
                                                                AppCompatTextView view6 = (AppCompatTextView) a_2.e(view,
                                                                        2131296974);
                                                                if (view6 != null) {
                                                                    i = 2131296983;
                                                                    if ((AppCompatTextView) a_2.e(view, 2131296983)
                                                                            != null) {
                                                                        i = 2131296984;
                                                                        if ((AppCompatTextView) a_2.e(view, 2131296984)
                                                                                != null) {
                                                                            // The root is cast to LinearLayout, so the layout's
                                                                            // root must be one.
                                                                            binding = new SettingsBinding((LinearLayout) view, button, view1,
                                                                                    view2, view3, view4, layout, material,
                                                                                    compat, view5, view6);
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // Launchers are registered before anything else, since AndroidX expects
        // registerForActivityResult to be called before the activity reaches STARTED.
        registerLaunchers();
        FingerprintBiometricManager fingerprintManager = new FingerprintBiometricManager(this);
        AuthProvider manager = fingerprintManager;
        Ref.BooleanRef available = new Ref.BooleanRef();
        // The flag is read right after setup returns, so only availability reported during setup
        // counts; a later report does not change the choice.
        fingerprintManager.setup(new AvailabilityCallback(24, available));
        // Fall back when the fingerprint manager is not available
        if (!available.element) {
            // The fallback provider is bound to this activity through its target field.
            ServiceHolder serviceHolder = new ServiceHolder(19, false);
            manager = serviceHolder;
            serviceHolder.target = this;
        }
        this.biometricManager = manager;
        boolean stealthEnabled = AppUtils.getAppDataStore(this).isStealthEnabled();
        ((SettingsBinding) getBinding()).notifySwitch.setChecked(stealthEnabled);
        updateLockTypeUi();
        // A missing relock key reads as -1, so values of -1 or less mean no relock setting was
        // ever saved, which picks the first text.
        if (((SharedPreferences) AppUtils.getAppDataStore(this).prefs).getInt("relock", -1) <= -1) {
            ((SettingsBinding) getBinding()).versionText.setText(2131821030);
        } else {
            ((SettingsBinding) getBinding()).versionText.setText(2131820957);
        }
        ((SettingsBinding) getBinding()).descText.setOnClickListener(this);
        ((SettingsBinding) getBinding()).hintText.setOnClickListener(this);
        ((SettingsBinding) getBinding()).titleText.setOnClickListener(this);
        ((SettingsBinding) getBinding()).footerText.setOnClickListener(this);
        ((SettingsBinding) getBinding()).optionsLayout.setOnClickListener(this);
        ((SettingsBinding) getBinding()).notifySwitch.setOnCheckedChangeListener(new PassCodeSwitchListener(this, 0));
        AuthProvider biometricManager = this.biometricManager;
        Intrinsics.checkNotNull(biometricManager);
        // The chosen provider is set up here with FingerprintCallback; enableFingerUnlock sets it
        // up again with another callback.
        biometricManager.setup(new FingerprintCallback(this, 0));
        ((SettingsBinding) getBinding()).darkModeSwitch.setOnCheckedChangeListener(new PassCodeSwitchListener(this, 1));
        ((SettingsBinding) getBinding()).saveButton.setOnClickListener(new PassCodeSettingClickListener(this, 0));
    }

    /**
     * Does nothing when the requested type already matches the stored one, so tapping the current
     * type never reopens creation. Launchers are registered again if onDestroy nulled them.
     */
    public final void startCreatePassword(int lockType) {
        if (AppUtils.getAppDataStore(this).getLockType() == lockType) {
            return;
        }
        if (this.passwordLauncher == null) {
            registerLaunchers();
        }
        ActivityResultLauncher activityLauncher = this.passwordLauncher;
        Intrinsics.checkNotNull(activityLauncher);
        Intent intent = new Intent(this, (Class<?>) CreatePasswordActivity.class);
        intent.putExtra("arg_lock_type", lockType);
        intent.putExtra("arg_return_result", true);
        activityLauncher.launch(intent);
    }

    /**
     * Runs provider setup again, this time with PassCodeSettingCallback bound to this activity.
     */
    public final void enableFingerUnlock() {
        Log.d("PassCodeSettingActivity", "enableFingerUnlock: ");
        AuthProvider biometricManager = this.biometricManager;
        Intrinsics.checkNotNull(biometricManager);
        biometricManager.setup(new PassCodeSettingCallback(this));
    }

    /**
     * Each call registers two new callbacks and overwrites both fields.
     */
    public final void registerLaunchers() {
        this.secondaryLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PassCodeSettingResultListener(this, 0));
        this.passwordLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PassCodeSettingResultListener(this, 1));
    }

    /**
     * The selected state marks the stored type; the summary text also depends on stealth mode.
     * Stored types other than 1 and 2 leave these views unchanged.
     */
    public final void updateLockTypeUi() {
        int lockType = AppUtils.getAppDataStore(this).getLockType();
        if (lockType == 2) {
            ((SettingsBinding) getBinding()).descText.setSelected(true);
            ((SettingsBinding) getBinding()).hintText.setSelected(false);
            if (AppUtils.getAppDataStore(this).isStealthEnabled()) {
                ((SettingsBinding) getBinding()).summaryText.setText(2131820810);
                return;
            } else {
                ((SettingsBinding) getBinding()).summaryText.setText(2131820809);
                return;
            }
        }
        if (lockType == 1) {
            ((SettingsBinding) getBinding()).descText.setSelected(false);
            ((SettingsBinding) getBinding()).hintText.setSelected(true);
            if (AppUtils.getAppDataStore(this).isStealthEnabled()) {
                ((SettingsBinding) getBinding()).summaryText.setText(2131820806);
            } else {
                ((SettingsBinding) getBinding()).summaryText.setText(2131820805);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        // The ids are the same ones checked in initBinding, so each branch matches one of the
        // views given this listener in initViews.
        if (id == 2131296628) {
            RelockSelectListener relockSelectListener = new RelockSelectListener(this);
            TimerDialog relockDialog = new TimerDialog(this);
            relockDialog.listener = relockSelectListener;
            relockDialog.create();
            relockDialog.show();
            return;
        }
        if (id == 2131296627) {
            startActivity(new Intent(this, (Class<?>) QuestionActivity.class));
            return;
        }
        // 2 and 1 go through startCreatePassword, which skips the launch if that type is already
        // stored.
        if (id == 2131296625) {
            startCreatePassword(2);
            return;
        }
        if (id == 2131296626) {
            startCreatePassword(1);
            return;
        }
        // Re-creates a code for the stored type without the same-type check, so this row always
        // launches creation.
        if (id == 2131296621) {
            if (this.passwordLauncher == null) {
                registerLaunchers();
            }
            ActivityResultLauncher activityLauncher = this.passwordLauncher;
            Intrinsics.checkNotNull(activityLauncher);
            int lockType = AppUtils.getAppDataStore(this).getLockType();
            Intent intent = new Intent(this, (Class<?>) CreatePasswordActivity.class);
            intent.putExtra("arg_lock_type", lockType);
            intent.putExtra("arg_return_result", true);
            activityLauncher.launch(intent);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The provider and launchers are also released below even if no dialog was ever shown.
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = this.progressDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        AuthProvider biometricManager = this.biometricManager;
        if (biometricManager != null) {
            biometricManager.release();
        }
        // With these null, a later startCreatePassword or onClick registers fresh launchers before
        // launching.
        this.passwordLauncher = null;
        this.secondaryLauncher = null;
    }
}
