/*
 * Runs one deferred action, chosen by kind, on the object held in target, so that work can be
 * queued as a plain Runnable; AnimatedEndIconDelegate.scheduleUpdate, for one, posts kind 0
 * through View.post. The only state is the two final fields set at construction, and each case
 * reads and writes fields of its own target. The cases cover input end icons, activity recreation,
 * lifecycle event dispatch, launching LockActivity, flushing stored keys, loading emoji font
 * metadata, showing ads on resume, PIN error dialogs, the soft keyboard and theme creator images.
 */
package app.ui.input;

import ui.binding.CropUnlockBinding;
import ui.binding.NativeAdBinding;
import ui.binding.NativeBannerPagerBinding;

import app.ui.AlertDialogBuilder;
import app.ui.BaseActivity;
import app.ui.BaseFragment;
import app.ui.OptionDialog;
import app.ui.TaskCallable;
import passcode.PasscodeHelper;
import ads.AdProvider;
import app.ads.AdController;
import app.ads.ContentCallback;
import app.util.AppUtils;
import app.setup.ScreenTask;
import app.lock.PinSetupClickListener;
import app.lock.PinSetupFragment;
import ui.passcode.CreatePasswordClickListener;
import app.lock.ui.ProtectedAppsFragment;
import androidx.viewbinding.ViewBinding;
import callbacks.AppCallbacks;
import app.theme.creator.ThemeCreatorFragment;
import app.theme.creator.ThemeCreatorHost;
import runtime.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import functions.ObjectFactory;
import device.DeviceUtils;
import emoji.FontMetadataLoader;
import emoji.FontResult;
import tracing.TraceState;
import profiling.TraceSections;
import typeface.TypefaceFactory;
import io.FileMapper;
import recreate.ActivityRestarter;
import recreate.RecreationCallbacks;
import runnables.PairTaskRunnable;
import work.WorkController;
import queue.TaskQueue;
import deferred.DeferredTask;
import deferred.PendingRunnableHolder;
import store.KeyValueStore;
import keys.KeysMap;
import keys.MetadataWriter;
import session.SessionWriter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;

import com.google.android.gms.internal.ads.p6_2;
import com.google.android.gms.internal.ads.qd;
import com.google.android.material.textfield.TextInputLayout;
import com.rendanex.base.locker.LockService;
import com.rendanex.base.ui.lockview.LockActivity;
import com.rendanex.base.ui.pass.CreatePasswordActivity;
import com.rendanex.base.ui.setup.SetupActivity;
import com.rendanex.base.ui.theme.creator.ThemeCreatorActivity;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Routes to one of many unrelated actions chosen by kind. The target must have the type its case
 * casts to, or run() throws ClassCastException. Any kind not listed does nothing.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Fixed at construction; it picks the single case that run() executes.
     */
    public final int kind;
    /**
     * Each case casts this to a different type, and loadEmojiFonts casts it as well for kind 12.
     */
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes the kind at 18, whose case calls create() on the factory.
     */
    public DispatchRunnable(ObjectFactory factory) {
        this.kind = 18;
        this.target = (FunctionBase) factory;
    }

    /**
     * Keeps only the callable as target; with kind 14, run() passes null to its onResult.
     */
    public DispatchRunnable(TaskCallable taskCallable, Exception exception, int kind) {
        this.kind = kind;
        this.target = taskCallable;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                AnimatedEndIconDelegate newShowAnimation = (AnimatedEndIconDelegate) this.target;
                // Requests the visible state without checking anything; animateEndIcon itself
                // jumps straight to the end if the icon already shows.
                newShowAnimation.animateEndIcon(true);
                return;
            case 1:
                DropdownEndIconDelegate dropdownEndIconDelegate = (DropdownEndIconDelegate) this.target;
                AutoCompleteTextView autoCompleteTextView = dropdownEndIconDelegate.autoCompleteTextView;
                // Copies whether the popup is showing into both the icon's checked state and the
                // dirty flag, so DebounceTouchListener reads a flag that matches the popup.
                boolean isPopupShowing = autoCompleteTextView.isPopupShowing();
                dropdownEndIconDelegate.setEndIconChecked(isPopupShowing);
                dropdownEndIconDelegate.dropdownPopupDirty = isPopupShowing;
                return;
            case 2:
                InputLayoutInternals textInputLayout = (InputLayoutInternals) this.target;
                textInputLayout.A.requestLayout();
                return;
            case 3:
                Activity activity = (Activity) this.target;
                // A finishing activity is not recreated at all.
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    // From API 28 on, the plain recreate is used without any reflection.
                    if (sdk >= 28) {
                        Class threadClass = ActivityRestarter.activityThreadClass;
                        activity.recreate();
                        return;
                    }
                    Class threadClass2 = ActivityRestarter.activityThreadClass;
                    boolean legacy = sdk == 26 || sdk == 27;
                    Method method = ActivityRestarter.requestRelaunchMethod;
                    // The reflective path needs the relaunch method on API 26 and 27, and at least
                    // one of the two stop methods on every version below 28; otherwise control
                    // drops to the plain recreate. Example: API 27 with requestRelaunchMethod null
                    // fails the first test.
                    if ((!legacy || method != null) && (ActivityRestarter.performStopLegacyMethod != null || ActivityRestarter.performStopMethod != null)) {
                        try {
                            // Both values are read from the activity by reflection, and a null
                            // from either one falls through to the plain recreate.
                            Object token = ActivityRestarter.tokenField.get(activity);
                            if (token != null) {
                                Object activityThread = ActivityRestarter.mainThreadField.get(activity);
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                                    // The callbacks stay registered across the relaunch:
                                    // PairTaskRunnable kind 4 is queued with the token before the
                                    // relaunch starts, and kind 5 is queued with the application
                                    // and callbacks afterwards.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    Handler handler = ActivityRestarter.mainHandler;
                                    handler.post(new PairTaskRunnable(4, callbacks, token));
                                    boolean legacy2 = sdk == 26 || sdk == 27;
                                    try {
                                        if (legacy2) {
                                            // The nine arguments must match the parameter list of
                                            // the reflected method, with the token first.
                                            method.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } catch (Throwable th) {
                                        // On failure, kind 5 is still queued before the rethrow.
                                        // The outer catch then swallows the throwable, so the
                                        // activity is recreated the plain way.
                                        handler.post(new PairTaskRunnable(5, application, callbacks));
                                        throw th;
                                    }
                                    handler.post(new PairTaskRunnable(5, application, callbacks));
                                    return;
                                }
                            }
                        } catch (Throwable unused) {
                        }
                    }
                    // Reached when any precondition fails or the reflective path throws.
                    activity.recreate();
                    return;
                }
                return;
            case 4:
                WorkController workController = (WorkController) this.target;
                workController.getClass();
                // Wraps the controller in a CountDownCompleteListener of kind 15 and queues it
                // rather than doing the work here.
                CountDownCompleteListener countDownCompleteListener = new CountDownCompleteListener(15, workController);
                ((TaskQueue) workController.taskQueue).enqueue(countDownCompleteListener);
                return;
            case 5:
                androidx.lifecycle.F_2 owner = (androidx.lifecycle.F_2) this.target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                int resumed = owner.y;
                LifecycleRegistry registry = owner.C;
                // ON_PAUSE goes out only when y is 0, and doing so sets z; ON_STOP needs x at 0
                // and z already set, for example by the pause just above.
                if (resumed == 0) {
                    owner.z = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.x == 0 && owner.z) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.A = true;
                    return;
                }
                return;
            case 6:
                LockService lockService = (LockService) this.target;
                lockService.getClass();
                Log.d("LockService", "openLockActivity: recentapps");
                // Opens LockActivity for the "recentapps" entry with an empty title and icon path,
                // no cover and the lock extra set to false.
                Intent intent = new Intent(lockService, LockActivity.class);
                intent.addFlags(1367441408);
                intent.putExtra("arg_pkg", "recentapps");
                intent.putExtra("arg_title", "");
                intent.putExtra("arg_icon_path", "");
                intent.putExtra("arg_use_cover", false);
                intent.putExtra("arg_is_lock", false);
                // Started through the service's base context, since no activity is involved here.
                lockService.getBaseContext().startActivity(intent);
                return;
            case 7:
                ((com.google.android.material.timepicker.e_2) this.target).f();
                return;
            case 8:
                com.google.firebase.storage.o_2 storageTask = (com.google.firebase.storage.o_2) this.target;
                try {
                    // p() runs even when v() throws, and the exception still propagates after it.
                    storageTask.v();
                    return;
                } finally {
                    storageTask.p();
                }
            case 9:
                PendingRunnableHolder holder = (PendingRunnableHolder) this.target;
                Runnable runnable = holder.pending;
                // The pending runnable runs at most once; it is cleared only after it returns
                // normally, so a throw leaves it in place.
                if (runnable != null) {
                    runnable.run();
                    holder.pending = null;
                    return;
                }
                return;
            case 10:
                DeferredTask.execute((DeferredTask) this.target);
                return;
            case 11:
                KeyValueStore store = (KeyValueStore) this.target;
                ((AtomicReference) store.pendingWrite).set(null);
                Map map = null;
                synchronized (store) {
                    AtomicMarkableReference keysRef = (AtomicMarkableReference) store.keysRef;
                    // A snapshot is taken only while the reference is marked, and the mark is
                    // reset inside the same store-locked block, so a second run with no new
                    // marking writes nothing.
                    if (keysRef.isMarked()) {
                        KeysMap keys = (KeysMap) keysRef.getReference();
                        synchronized (keys) {
                            // Copies the entries under the map's own lock into an unmodifiable
                            // map, so later changes to entries do not reach the writer.
                            map = Collections.unmodifiableMap(new HashMap<>(keys.entries));
                        }
                        AtomicMarkableReference markedRef = (AtomicMarkableReference) store.keysRef;
                        markedRef.set((KeysMap) markedRef.getReference(), false);
                    }
                }
                // The write happens outside both locks; map stays null, and nothing is written,
                // when the reference was unmarked.
                if (map != null) {
                    SessionWriter sessionWriter = (SessionWriter) store.writer;
                    ((MetadataWriter) sessionWriter.metadataWriter).writeKeys((String) sessionWriter.sessionId, map, store.internal);
                    return;
                }
                return;
            case 12:
                loadEmojiFonts();
                return;
            case 13:
                BaseActivity baseActivity = (BaseActivity) this.target;
                // Decides on resume whether to show the open ad; a finishing activity is skipped.
                if (!baseActivity.isFinishing()) {
                    PasscodeHelper passcodeHelper = baseActivity.adProvider;
                    Intrinsics.checkNotNull(passcodeHelper);
                    Log.d("BaseAdProvider", "onResume");
                    passcodeHelper.activity = baseActivity;
                    Log.d("BaseAdProvider", "onResume atv>>" + baseActivity + " is OpenAdActivity true");
                    // The handler is created once and reused on later resumes.
                    if (passcodeHelper.handler == null) {
                        passcodeHelper.handler = new Handler(baseActivity.getMainLooper());
                    }
                    long pausedAt = passcodeHelper.pausedAt;
                    AdProvider adConfig = passcodeHelper.configStore;
                    Log.d("BaseAdProvider", "onResume: " + pausedAt + "/" + adConfig.openAdDiffTime());
                    if (baseActivity.shouldShowAds()) {
                        long lastPausedAt = passcodeHelper.pausedAt;
                        // A pausedAt of 0 means no pause was recorded, so nothing is shown;
                        // otherwise pausedAt is reset to 0, so one pause leads to at most one
                        // check.
                        if (lastPausedAt > 0) {
                            int interval = (int) adConfig.openAdDiffTime();
                            // Example: paused at 10,000 ms, now at 40,000 ms, with a 20,000 ms
                            // interval, gives 30,000 elapsed, which exceeds the interval, so
                            // expired is true.
                            boolean expired = System.currentTimeMillis() - lastPausedAt > ((long) interval);
                            passcodeHelper.pausedAt = 0L;
                            StringBuilder sb = new StringBuilder("onResume");
                            AdController adController = passcodeHelper.openController;
                            adController.getClass();
                            Log.d("OpenController", "isReadyToShow");
                            Log.d("OpenController", "isLoaded");
                            Log.d("BaseAdProvider", sb.append((p6_2) adController.ad != null).append('/').append(expired).append("/true/").append(!passcodeHelper.adShowing).toString());
                            Log.d("OpenController", "isReadyToShow");
                            Log.d("OpenController", "isLoaded");
                            // An ad is shown only when all three hold: an ad is loaded, the
                            // interval has expired and no ad is already showing.
                            if (((p6_2) adController.ad) != null) {
                                if (expired) {
                                    if (!passcodeHelper.adShowing) {
                                        Log.d("OpenController", "showAd");
                                        p6_2 appOpenAd = (p6_2) adController.ad;
                                        if (appOpenAd != null) {
                                            // A ContentCallback for the controller is attached
                                            // before the ad is shown on this activity.
                                            ContentCallback contentCallback = new ContentCallback(adController);
                                            appOpenAd.b.x = contentCallback;
                                            appOpenAd.b(baseActivity);
                                            return;
                                        }
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 14:
                ((TaskCallable) this.target).onResult(null);
                return;
            case 16:
                BaseFragment fragment = (ProtectedAppsFragment) this.target;
                // The banner is shown only while the fragment still has a binding, and the global
                // provider must be non-null or checkNotNull throws.
                if (fragment.binding != null) {
                    PasscodeHelper passcodeHelper2 = app.AppGlobals.adProvider;
                    Intrinsics.checkNotNull(passcodeHelper2);
                    ViewBinding bindingRoot = fragment.binding;
                    Intrinsics.checkNotNull(bindingRoot);
                    passcodeHelper2.showBanner(((NativeAdBinding) bindingRoot).adBanner);
                    return;
                }
                return;
            case 17:
                Log.d("CreatePasswordActivity", "animIncorrect: done");
                PinSetupFragment pinSetupFragment = (PinSetupFragment) this.target;
                // The UI is refreshed first; the dialog appears only from the second error on,
                // once errorCount exceeds 1.
                pinSetupFragment.refreshUi();
                if (pinSetupFragment.errorCount > 1) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(pinSetupFragment.requireContext());
                    alertDialogBuilder.setTitle(2131821003);
                    alertDialogBuilder.setMessage(2131820817);
                    alertDialogBuilder.cancelable = true;
                    alertDialogBuilder.cancelOnTouchOutside = true;
                    String string = pinSetupFragment.getString(2131820608);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    int style = OptionDialog.defaultCode;
                    // The two buttons pass modes 1 and 2 to PinSetupClickListener, and both cancel
                    // flags on the builder are set to true.
                    alertDialogBuilder.addButton(string, -7829368, new PinSetupClickListener(pinSetupFragment, 1));
                    String string2 = pinSetupFragment.getString(2131820911);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    alertDialogBuilder.addButton(string2, 0, new PinSetupClickListener(pinSetupFragment, 2));
                    alertDialogBuilder.build().show();
                    return;
                }
                return;
            case 18:
                ((ObjectFactory) ((FunctionBase) this.target)).create();
                return;
            case 19:
                int lockDefault = LockActivity.DEFAULT_INT;
                ((ScreenTask) this.target).onResult(null);
                return;
            case 20:
                int passwordDefault = CreatePasswordActivity.defaultValue;
                Log.d("CreatePasswordActivity", "animIncorrect: done");
                // Same flow as kind 17, but on CreatePasswordActivity with the failures counted in
                // failCount.
                CreatePasswordActivity createPasswordActivity = (CreatePasswordActivity) this.target;
                createPasswordActivity.updateStepText();
                if (createPasswordActivity.failCount > 1) {
                    AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(createPasswordActivity);
                    alertDialogBuilder2.setTitle(2131821003);
                    alertDialogBuilder2.setMessage(2131820817);
                    alertDialogBuilder2.cancelable = true;
                    alertDialogBuilder2.cancelOnTouchOutside = true;
                    String string3 = createPasswordActivity.getString(2131820608);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    int style2 = OptionDialog.defaultCode;
                    alertDialogBuilder2.addButton(string3, -7829368, new CreatePasswordClickListener(createPasswordActivity, 1));
                    String string4 = createPasswordActivity.getString(2131820911);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    alertDialogBuilder2.addButton(string4, 0, new CreatePasswordClickListener(createPasswordActivity, 2));
                    alertDialogBuilder2.build().show();
                    return;
                }
                return;
            case 21:
                View view = (View) this.target;
                // Asks the input method manager from the view's context to show the keyboard for
                // this view.
                view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 1);
                return;
            case 22:
                SetupActivity setupActivity = (SetupActivity) this.target;
                PasscodeHelper passcodeHelper3 = setupActivity.adProvider;
                Intrinsics.checkNotNull(passcodeHelper3);
                // The activity's binding must be a NativeBannerPagerBinding and its adProvider
                // must be non-null, or this throws.
                NativeBannerPagerBinding nativeBannerPagerBinding = (NativeBannerPagerBinding) setupActivity.getBinding();
                passcodeHelper3.showBanner(nativeBannerPagerBinding.nativeBanner);
                return;
            case 23:
                ThemeCreatorFragment themeCreatorFragment = (ThemeCreatorFragment) this.target;
                ThemeCreatorHost themeCreatorHost = (ThemeCreatorHost) themeCreatorFragment.host;
                // A null host gives no path, and a non-null host must be a ThemeCreatorActivity.
                String cropPath = themeCreatorHost != null ? ((ThemeCreatorActivity) themeCreatorHost).backgroundPath : null;
                boolean hasImage = false;
                // The background path is tried first, and the keypad path only if the background
                // path is missing or invalid; either valid path marks an image as selected.
                if (cropPath != null && AppUtils.isValidPath(cropPath)) {
                    hasImage = true;
                } else {
                    ThemeCreatorHost themeCreatorHost2 = (ThemeCreatorHost) themeCreatorFragment.host;
                    if (themeCreatorHost2 != null) {
                        String cropPath2 = ((ThemeCreatorActivity) themeCreatorHost2).keyPadPath;
                        if (cropPath2 != null && AppUtils.isValidPath(cropPath2)) {
                            hasImage = true;
                        }
                    }
                }
                themeCreatorFragment.setImageSelected(hasImage);
                return;
            case 24:
                int defaultIndex = ThemeCreatorActivity.DEFAULT_INDEX;
                ThemeCreatorActivity themeCreatorActivity = (ThemeCreatorActivity) this.target;
                ((CropUnlockBinding) themeCreatorActivity.getBinding()).unlockView.setEnabled(false);
                CropUnlockBinding cropUnlockBinding = (CropUnlockBinding) themeCreatorActivity.getBinding();
                // Float division of the controls' width by their height; for example, 1080 by 1920
                // gives 0.5625. A zero height gives an infinite or NaN ratio.
                float ratio = (float) ((CropUnlockBinding) themeCreatorActivity.getBinding()).controls.getWidth() / ((CropUnlockBinding) themeCreatorActivity.getBinding()).controls.getHeight();
                cropUnlockBinding.imageCropView.setViewportRatio(ratio);
                String backgroundPath = themeCreatorActivity.backgroundPath;
                // An empty path loads nothing, and the path must be non-null for length() to run.
                if (backgroundPath.length() > 0) {
                    // Glide loads the image into the crop view and ties the request to this
                    // activity.
                    com.bumptech.glide.Glide.with(themeCreatorActivity).load(backgroundPath).into(((CropUnlockBinding) themeCreatorActivity.getBinding()).imageCropView);
                    return;
                }
                return;
        }
    }

    /**
     * Loads emoji font metadata for kind 12, reports the outcome to the loader's callback, then
     * calls cleanUp on both the success and the failure path.
     */
    private final void loadEmojiFonts() {
        FontMetadataLoader loader = (FontMetadataLoader) this.target;
        synchronized (loader.lock) {
            // With no callback there is nothing to report to, so the fetch is skipped and cleanUp
            // is not called.
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontResult fontResult = loader.fetchFont();
            int resultCode = fontResult.resultCode;
            if (resultCode == 2) {
                synchronized (loader.lock) {
                }
            }
            // Any result other than 0 becomes an exception, which the outer catch turns into
            // onFailed.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            qd metadataRepo;
            try {
                int traceLevel = TraceState.level;
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                TraceSections.begin("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    // The typeface is built from the single fetched font. Each nested failure ends
                    // its trace section and rethrows to the handler below, which ends one more.
                    typeface = TypefaceFactory.impl.createFromFontInfo(loader.context, new FontResult[]{fontResult}, 0);
                } catch (Throwable th) {
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
                MappedByteBuffer buffer = FileMapper.mapFile(loader.context, fontResult.uri);
                // A null buffer or typeface is treated as a failure and reported through onFailed.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new qd(typeface, DeviceUtils.readMetadata(buffer));
                } catch (Throwable th2) {
                    int traceLevel2 = TraceState.level;
                    Trace.endSection();
                    throw th2;
                }
                Trace.endSection();
            } catch (Throwable th3) {
                int traceLevel3 = TraceState.level;
                Trace.endSection();
                throw th3;
            }
            Trace.endSection();
            synchronized (loader.lock) {
                // The callback is read again under the lock instead of being reused from the first
                // check, so a callback cleared in the meantime receives nothing.
                AppCallbacks callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadataRepo);
                }
            }
            loader.cleanUp();
        } catch (Throwable th4) {
            // Any throwable from fetching, mapping, parsing or onLoaded itself ends up here and
            // goes to onFailed under the lock.
            synchronized (loader.lock) {
                AppCallbacks failedCallback = loader.callback;
                if (failedCallback != null) {
                    failedCallback.onFailed(th4);
                }
            }
            loader.cleanUp();
        }
    }
}
