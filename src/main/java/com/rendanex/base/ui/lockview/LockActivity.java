/*
 * Shows a lock screen in front of a target package and unlocks it when the user enters the stored
 * PIN, or through a fingerprint or fallback authenticator when that option is on. onCreate builds
 * the view binding, reads the intent extras and preferences, and sets up the authenticator, an
 * optional front-camera view and the input listeners. onPinComplete counts wrong PINs. At some
 * counts it starts a lockout through the static fields of LockService and the posted hideRunnable,
 * and at others it takes a camera snapshot. onResume brings the input back through resetUi once
 * LockService.loopCount has dropped to zero or below. A successful unlock records the package with
 * LockSession and plays the exit animations.
 */
package com.rendanex.base.ui.lockview;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.controls.WhiteBalance;


import androidx.viewbinding.ViewBinding;

import androidx.core.view.ViewCompat;

import anim.ViewAnimator;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.Z_2;

import unlock.AuthProvider;

import availability.AvailabilityCallback;

import androidx.core.content.ContextCompat;
import com.rendanex.base.locker.LockSession;
import com.rendanex.base.locker.LockService;
import com.otaliastudios.cameraview.CameraView;

import ui.binding.MainScreenBinding;
import ui.binding.PanelBinding;

import app.feature.ServiceHolder;

import fingerprint.FingerprintBiometricManager;

import androidx.appcompat.app.AppCompatActivity;

import insets.InsetsListener;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.lock.LockActivityAnimationListener;
import app.lock.LockActivityClickListener;
import app.lock.LockActivityHolder;
import app.lock.LockExitAction;
import app.lock.LockViewAnimRunnable;
import app.lock.PinInputListener;
import app.lock.LockFragmentHost;

import app.preview.SwitchRunnable;

import app.setup.ScreenTask;

import app.tasks.DispatchTask;

import app.theme.ThemeLoader;

import touch.HoldTouchListener;

import app.ui.DialogConfig;
import app.ui.TaskCallable;

import app.util.AppUtils;

public final class LockActivity extends AppCompatActivity
        implements PinInputListener, LockFragmentHost {
    public static final int DEFAULT_INT = 0;
    /**
     * Posted to the main-thread handler when a lockout starts, and removed in onDestroy while the
     * countdown text is still visible.
     */
    public final SwitchRunnable hideRunnable = new SwitchRunnable(16, this);

    public MainScreenBinding binding;
    public Handler handler;
    public ThemeLoader themeLoader;

    public CameraView cameraView;
    
    public String targetPackage;
    /**
     * Counts wrong PINs for this activity instance. The shown code never resets it, so the lockout
     * and capture thresholds are multiples of the running total.
     */
    public int failedAttempts;
    public boolean isLock;
    public boolean useCover;

    public AuthProvider authenticator;
    /**
     * Runs submit2 tasks one at a time in the order they arrive, and is shut down in onDestroy.
     */
    private final ExecutorService taskExecutor = Executors.newSingleThreadExecutor();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Portrait is requested on every SDK level except 26.
        if (Build.VERSION.SDK_INT != 26)
            setRequestedOrientation(1);
        // 512 is WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, which lets the window extend
        // past the screen bounds.
        getWindow().setFlags(512, 512);
        View view = getLayoutInflater().inflate(2131492902, null, false);
        // Breaking out of the lookup block falls through to the throw, which names whichever id
        // missingId holds at that moment. Only break inflate, after the binding is built, skips
        // the exception.
        int missingId = 2131296423;
        inflate:
        {
            lookup:
            {
                RelativeLayout cameraContainer = (RelativeLayout) android.support.v4.media.session.a_2.e(view,
                        2131296423);
                if (cameraContainer == null)
                    break lookup;
                missingId = 2131296448;
                View panelView = android.support.v4.media.session.a_2.e(view, 2131296448);
                if (panelView == null)
                    break lookup;
                // The panel's two text views are checked inside the panel view, with their own id
                // tracker. panelSecondText stays null when the first text view is missing, so the
                // single null check covers both and reports the panel's missing id.
                int panelMissingId = 2131296389;
                AppCompatTextView panelFirstText = (AppCompatTextView) android.support.v4.media.session.a_2.e(panelView,
                        2131296389);
                AppCompatTextView panelSecondText = null;
                if (panelFirstText != null) {
                    panelMissingId = 2131296944;
                    panelSecondText = (AppCompatTextView) android.support.v4.media.session.a_2.e(panelView,
                            2131296944);
                }
                if (panelSecondText == null) {
                    String resourceName = panelView.getResources().getResourceName(panelMissingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                PanelBinding panel = new PanelBinding((CardView) panelView, panelFirstText, panelSecondText, 3);
                missingId = 2131296451;
                RelativeLayout contentLayout = (RelativeLayout) android.support.v4.media.session.a_2.e(view,
                        2131296451);
                if (contentLayout == null)
                    break lookup;
                missingId = 2131296565;
                FragmentContainerView fragmentContainer = (FragmentContainerView) android.support.v4.media.session.a_2
                        .e(view, 2131296565);
                if (fragmentContainer == null)
                    break lookup;
                missingId = 2131296599;
                AppCompatImageView avatarImage = (AppCompatImageView) android.support.v4.media.session.a_2.e(view,
                        2131296599);
                if (avatarImage == null)
                    break lookup;
                missingId = 2131296602;
                AppCompatImageView badgeImage = (AppCompatImageView) android.support.v4.media.session.a_2.e(view,
                        2131296602);
                if (badgeImage == null)
                    break lookup;
                missingId = 2131296604;
                AppCompatImageView iconImage = (AppCompatImageView) android.support.v4.media.session.a_2.e(view,
                        2131296604);
                if (iconImage == null)
                    break lookup;
                missingId = 2131296940;
                AppCompatTextView countdownText = (AppCompatTextView) android.support.v4.media.session.a_2.e(view,
                        2131296940);
                if (countdownText == null)
                    break lookup;
                missingId = 2131296946;
                AppCompatTextView emailText = (AppCompatTextView) android.support.v4.media.session.a_2.e(view,
                        2131296946);
                if (emailText == null)
                    break lookup;
                missingId = 2131296982;
                AppCompatTextView statusText = (AppCompatTextView) android.support.v4.media.session.a_2.e(view,
                        2131296982);
                if (statusText == null)
                    break lookup;
                missingId = 2131296983;
                AppCompatTextView timeText = (AppCompatTextView) android.support.v4.media.session.a_2.e(view,
                        2131296983);
                if (timeText == null)
                    break lookup;
                missingId = 2131296993;
                UnlockView unlockView = (UnlockView) android.support.v4.media.session.a_2.e(view, 2131296993);
                if (unlockView == null)
                    break lookup;
                binding = new MainScreenBinding((RelativeLayout) view, cameraContainer, panel, contentLayout,
                        fragmentContainer, avatarImage, badgeImage, iconImage, countdownText, emailText, statusText,
                        timeText, unlockView);
                break inflate;
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // binding is non-null here, because every path that leaves the block without building it
        // throws.
        setContentView(binding.root);
        
        InsetsListener insetsListener = new InsetsListener(this);
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, insetsListener);
        
        getOnBackPressedDispatcher().addCallback(this, new DialogConfig(this, 2));
        themeLoader = new ThemeLoader(this, 2);
        this.handler = new Handler(getMainLooper());
        
        // targetPackage changes only when the extra is present. Without it the value stays null,
        // and onUnlockSuccess then skips LockSession.unlock.
        String packageExtra = getIntent().getStringExtra("arg_pkg");
        if (packageExtra != null) {
            Log.d("LockActivity", "onInit:  ".concat(packageExtra));
            targetPackage = packageExtra;
        }

        binding.statusText.setVisibility(AppUtils.getAppDataStore(this).isStatusVisible() ? View.VISIBLE : View.GONE);
        
        // The badge's enabled state records this preference; showLockUi, resetUi and
        // onUnlockSuccess use it or the badge's visibility to decide whether to animate or show
        // the badge.
        boolean fingerUnlock = ((SharedPreferences) AppUtils.getAppDataStore(this).prefs)
                .getBoolean("finger_unlock", false);
        binding.badgeImage.setEnabled(fingerUnlock);

        if (fingerUnlock) {
            FingerprintBiometricManager helper = new FingerprintBiometricManager(this);
            AuthProvider selected = helper;
            Ref.BooleanRef available = new Ref.BooleanRef();
            // The availability flag is read right after setup returns. If it is still false, a
            // ServiceHolder aimed at this activity replaces the fingerprint helper.
            helper.setup(new AvailabilityCallback(24, available));
            // falls back when the fingerprint helper reports it cannot be used
            if (!available.element) {
                ServiceHolder fallback = new ServiceHolder(19, false);
                selected = fallback;
                fallback.target = this;
            }

            // The chosen provider is stored so onDestroy can release it. It stays null when
            // finger_unlock is off.
            this.authenticator = selected;
            selected.setup(new Z_2(16, this));
        }

        // When the target is this app's own package, the title, icon and flag extras are ignored,
        // so isLock and useCover keep their default of false.
        if (Intrinsics.areEqual(targetPackage, getPackageName())) {
            Log.d("LockActivity", "onInit: " + targetPackage);
         } else {   
            String title = getIntent().getStringExtra("arg_title");   
            if (title != null) {   
                binding.timeText.setText(title);   
                ((AppCompatTextView) binding.panel.secondary).setText(getString(2131820694, title));   
            }   
            
            String icon = getIntent().getStringExtra("arg_icon_path");   
            // A missing or empty icon path falls back to a bundled drawable.
            if (icon != null && icon.length() != 0) {   
                Glide.with(this).load(icon).into(binding.iconImage);   
            } else {   
                binding.iconImage.setImageResource(2131231041);   
            }   
            
            isLock = getIntent().getBooleanExtra("arg_is_lock", false);   
            useCover = getIntent().getBooleanExtra("arg_use_cover", false);   
         }   

        // The camera is built only when all three hold: the target is not "recentapps", at least
        // one capture attempt is configured, and the CAMERA permission is granted (0 is
        // PERMISSION_GRANTED). Otherwise cameraView stays null, and onPinComplete never takes a
        // snapshot.
        if (!Intrinsics.areEqual(targetPackage, "recentapps")
                && AppUtils.getAppDataStore(this).getCaptureAttempts() > 0
                && ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0) {
            CameraView camera = new CameraView(this);
            camera.setFlash(Flash.OFF);
            camera.setFacing(Facing.FRONT);
            camera.setAudio(Audio.OFF);
            camera.setGrid(Grid.OFF);
            camera.setHdr(Hdr.OFF);
            camera.setMode(Mode.PICTURE);
            camera.setPlaySounds(false);
            camera.setPreview(Preview.GL_SURFACE);
            camera.setSnapshotMaxWidth(300);
            camera.setSnapshotMaxHeight(300);
            camera.setWhiteBalance(WhiteBalance.AUTO);
            // The permission was already checked above, so the view is told not to request it.
            camera.setRequestPermissions(false);
            cameraView = camera;
            
            binding.cameraContainer.removeAllViews();
            binding.cameraContainer.addView(cameraView, new RelativeLayout.LayoutParams(-1, -1));
            
            // With the activity as lifecycle owner, the camera opens and closes with the
            // activity's lifecycle, and isOpened() in onPinComplete reflects that.
            cameraView.setLifecycleOwner(this);
            cameraView.addCameraListener(new LockActivityHolder(this));
        }

        // 8 is Paint.UNDERLINE_TEXT_FLAG, which adds an underline while keeping the existing paint
        // flags.
        binding.emailText.setPaintFlags(binding.emailText.getPaintFlags()
                | 8);
        binding.unlockView.setListener(this);
        binding.unlockView.setupView(AppUtils.getAppDataStore(this).getLockType());
        binding.emailText.setOnClickListener(new LockActivityClickListener(this, 0));
        
        ((AppCompatTextView) binding.panel.primary).setOnTouchListener(new HoldTouchListener(new LockExitAction(this)));
        ((AppCompatTextView) binding.panel.primary).setOnClickListener(new LockActivityClickListener(this, 1));
        binding.contentLayout.setOnClickListener(new LockActivityClickListener(this, 2));
        loadTheme();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A lockout disables unlockView and sets loopCount to 15. Once loopCount has dropped to 0
        // or below while the view is still disabled, returning to the activity restores the input.
        if (LockService.loopCount <= 0 && !binding.unlockView.isEnabled())
            resetUi();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        taskExecutor.shutdown();
        AuthProvider helper = authenticator;
        if (helper != null) {
            helper.release();
        }
        // 0 is View.VISIBLE. The pending hideRunnable is removed only while the countdown is
        // showing.
        if (binding.countdownText.getVisibility() == 0) {
            Handler currentHandler = this.handler;
            if (currentHandler != null) {
                currentHandler.removeCallbacks(this.hideRunnable);
            }
        }
    }

    @Override
    public final void onPinComplete(String pin) {
        Log.d("LockActivity", "onPinDone: ");
        if (AppUtils.getAppDataStore(this)
                .getPassword().equals(pin)) {
            this.onUnlockSuccess();
        } else {
            // After the increment the count is at least 1, so every wrong PIN shows the email
            // link.
            ++failedAttempts;
            
            if (failedAttempts >= 1) {
                binding.emailText.setVisibility(View.VISIBLE);
            }
            
            UnlockView.hideWithDefaults$default(binding.unlockView, null, 3);
            
            int capture = AppUtils.getAppDataStore(this).getCaptureAttempts();
            // A lockout starts when the failure count is a multiple of max(5, capture). With
            // capture 3 it starts at failures 5, 10 and so on. With capture 7 it starts at 7 and
            // 14. With capture 0 the threshold stays 5.
            if ((float) failedAttempts % Math.max(5, capture) == 0.0f) {
                Log.d("LockActivity", "runCountDown: ");
                binding.unlockView.setEnabled(false);
                binding.unlockView.animate().alpha(0.0f).setDuration(200L).start();
                binding.emailText.setVisibility(View.GONE);
                binding.countdownText.setVisibility(View.VISIBLE);
                // Lockout state lives in static LockService fields: loopCount is set to 15, the
                // registry is cleared and pausing is turned off. The posted hideRunnable then runs
                // on the main thread.
                LockService.loopCount = 15;
                LockService.serviceRegistry.clear();
                LockService.isPaused = false;
                if (handler != null) {
                    handler.post(hideRunnable);
                }
            }
            
            // With capture at 0 the float remainder is NaN. The capture > 0 guard below keeps that
            // case from taking a photo.
            Log.d("LockActivity", "onPinDone: " + (float) failedAttempts % capture);
            // A snapshot is taken at every multiple of capture. For example, with capture 3 photos
            // are taken at failures 3, 6, 9 and so on, and failure 15 both takes a photo and
            // starts a lockout.
            if (capture > 0 && (float) failedAttempts % capture == 0.0f) {
                Log.d("LockActivity", "capture: ");
                // This needs the camera built in onCreate and currently open; otherwise no
                // snapshot is taken.
                if (cameraView != null && cameraView.isOpened()) {
                    CameraView camera = cameraView;
                    if (camera != null) {
                        camera.takePictureSnapshot();
                    }
                }
            }
        }
    }

    @Override
    public final void onPinProgress(String pin) {
    }

    public final ViewBinding getBinding() {
        return binding;
    }

    public final void goToHome() {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. The home screen is started first and this
        // activity finishes afterwards.
        intent.setFlags(268435456);
        startActivity(intent);
        finish();
    }

    /**
     * Fades the background image in, animates the unlock input and the icons in, and swaps the
     * visible content layout for the fragment container. The badge is animated only if fingerprint
     * unlock enabled it.
     */
    public final void showLockUi() {
        binding.avatarImage.animate().alpha(1.0f).setDuration(200L)
                .withStartAction(new LockViewAnimRunnable(this, 2));
        ViewAnimator.startAnimation(binding.unlockView, 2130772012, 0, 300, new LockActivityAnimationListener(this, 0));
        if (binding.badgeImage.isEnabled()) {
            ViewAnimator.startAnimation(binding.badgeImage, 2130771997, 0, 300, null);
        }
        ViewAnimator.startAnimation(binding.timeText, 2130771997, 0, 300, null);
        ViewAnimator.startAnimation(binding.iconImage, 2130771997, 0, 300, null);
        binding.emailText.setVisibility(View.VISIBLE);
        binding.fragmentContainer.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.INVISIBLE);
    }

    public final void removeFragment() {
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(2131296565);
        if (fragment != null) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            // commitAllowingStateLoss lets the removal go through even after the activity's state
            // has been saved, where a plain commit would throw.
            transaction.commitAllowingStateLoss();
        }

        // The container fades out whether or not a fragment was found, and LockViewAnimRunnable
        // runs when the fade ends.
        binding.fragmentContainer.animate().alpha(0.0f)
                .withEndAction(new LockViewAnimRunnable(this, 0)).setDuration(200L)
                .start();
    }
    
    /**
     * Undoes the lockout from onPinComplete. It re-enables the input, restores its alpha, and
     * hides and clears the countdown text. The badge comes back only when fingerprint unlock
     * enabled it.
     */
    public final void resetUi() {
        binding.unlockView.setEnabled(true);
        binding.unlockView.animate().alpha(1.0f).setDuration(200L).start();
        binding.unlockView.setVisibility(View.VISIBLE);
        binding.countdownText.setVisibility(View.GONE);
        binding.emailText.setVisibility(View.VISIBLE);
        binding.countdownText.setText("");
        if (binding.badgeImage.isEnabled()) {
            binding.badgeImage.setVisibility(View.VISIBLE);
        }
        binding.iconImage.setVisibility(View.VISIBLE);
        binding.timeText.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.INVISIBLE);
    }
    
    public final void onUnlockSuccess() {
        // Zeroes LockService.loopCount, which is the same value onResume checks to decide that no
        // countdown is running.
        LockService.loopCount = 0;
        String pkg = targetPackage;
        if (pkg != null) {
            LockSession.unlock(pkg);
        }

        // Disabling the input first blocks further PIN entry while the exit animations run.
        binding.unlockView.setEnabled(false);
        ViewAnimator.startAnimation(binding.iconImage, 2130772013, 0, 500, null);
        ViewAnimator.startAnimation(binding.timeText, 2130772013, 100, 400, null);
        if (binding.badgeImage.getVisibility() == 0) {
            ViewAnimator.startAnimation(binding.badgeImage, 2130772013, 100, 300, null);
        }

        // A ViewPropertyAnimator starts on its own even without start(). The email link and
        // background fade over 400 ms, with the background starting 100 ms later.
        binding.emailText.animate().alpha(0.0f).setDuration(400L).setStartDelay(0L);
        binding.avatarImage.animate().alpha(0.0f).setDuration(400L)
                .setStartDelay(100L);
        // LockActivityAnimationListener with argument 1 receives this last animation's events.
        ViewAnimator.startAnimation(binding.unlockView, 2130772034, 10, 500, new LockActivityAnimationListener(this, 1));
    }

    @Override
    public final void submit2(String pass, TaskCallable callback) {
        // callback.call() runs on the single background thread and its result is posted to the
        // main-looper handler for onResult. After onDestroy has shut the executor down, a new
        // submit is rejected with RejectedExecutionException.
        taskExecutor.submit(() -> {
            Object result = callback.call();
            handler.post(() -> callback.onResult(result));
        });
    }

    @Override
    public final int[] getIndices() {
        // A new empty array is returned on every call.
        return new int[0];
    }

    @Override
    public final void reset() {
        // Opens the system app-details settings screen for this app's own package.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null)));
    }

    @Override
    public final void attachBaseContext(Context context) {
        if (context != null) {
            // The stored lang_code, defaulting to empty, wraps the base context in a localized one
            // before the activity uses it. A null context skips the lookup.
            String string = ((SharedPreferences) AppUtils.getAppDataStore(context).prefs)
                    .getString("lang_code", "");
            String langCode = string != null ? string : "";
            super.attachBaseContext(new ContextWrapper(AppUtils.createLocalizedContext(context, langCode)));
            return;
        }
        super.attachBaseContext(context);
    }

    private void loadTheme() {
        Log.d("LockActivity", "loadTheme: ");
        // The background image is loaded into avatarImage only when a path is stored. An empty
        // path leaves the view unchanged.
        String bgImageUri = AppUtils.getAppDataStore(this).getBackgroundPath();
        if (bgImageUri.length() > 0) {
            Glide.with(this)
                    .load(bgImageUri)
                    .into(binding.avatarImage);
        }

        ScreenTask task = new ScreenTask(5, this);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        
        // A new single-thread executor is created on each call and shut down once its task ends.
        // DispatchTask receives the main-thread handler along with the task.
        ExecutorService executor = Executors.newSingleThreadExecutor();

        executor.submit(new DispatchTask(18, task, mainHandler));
        executor.shutdown();
    }
}
