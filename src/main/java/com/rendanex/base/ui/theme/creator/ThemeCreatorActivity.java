/*
 * Lets the user build a theme from a background image shown in a CropView and a key pad style
 * previewed in an UnlockView, with the options in a bottom-sheet fragment. initViews takes both
 * paths from the intent extras, or from stored preferences when an extra is absent, and then loads
 * the key pad. onBackgroundChange and applyKeyPadPath update the preview and set hasCustomization.
 * saveCroppedBackground renders the crop window into a bitmap and submits a save task, or stores
 * only the key pad path when no background is set. hasCustomization makes isAdFree ask before
 * leaving, and it is cleared where this class writes paths to preferences.
 */
package com.rendanex.base.ui.theme.creator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.media.session.a_2;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import manager.BillingManager;

import ui.binding.CropUnlockBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.rendanex.base.ui.lockview.UnlockView;
import com.lyft.android.scissors2.CropView;

import androidx.activity.result.contract.ActivityResultContracts;

import app.theme.creator.BackgroundPickListener;
import creator.KeyPadLoadTask;
import app.theme.creator.MediaPickTask;
import app.theme.creator.ThemeCreatorClickListener;
import app.theme.creator.ThemeCreatorFragment;
import app.theme.creator.ThemeCreatorHost;

import cropping.CropViewport;

import prefs.SharedPrefsHolder;

import display.ScreenUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.setup.CallbackDispatcher;

import app.ui.input.DispatchRunnable;

import androidx.core.graphics.Insets;

import androidx.activity.result.ActivityResultLauncher;

import app.lock.ui.FragmentAttachListener;
import app.lock.ui.NoOpClickHandler;

import app.ui.pager.LoadingDialog;

import passcode.PasscodeHelper;

import app.AppGlobals;

import app.theme.ThemeLoader;

import app.ui.AlertDialogBuilder;
import app.ui.BaseActivity;
import app.ui.OptionDialog;

import app.util.AppUtils;

public final class ThemeCreatorActivity extends BaseActivity implements ThemeCreatorHost {
    /**
     * Created in initViews only if it is still null.
     */
    public ThemeLoader repository;
    /**
     * Set in initViews from the options container. isAdFree checks for null before reading its
     * state.
     */
    public BottomSheetBehavior bottomSheet;
    /**
     * The background being previewed, taken from the intent, preferences or onBackgroundChange. An
     * empty string makes saveCroppedBackground store only the key pad.
     */
    public String backgroundPath = "";
    /**
     * onPremiumUpdated writes this value to preferences as the background path, not
     * backgroundPath.
     */
    public String savedBackgroundPath = "";
    public String keyPadPath = "";
    /**
     * Set when the intent supplies a path or when the background or key pad changes. While true,
     * isAdFree shows a confirmation dialog instead of continuing.
     */
    public boolean hasCustomization;
    /**
     * onBackgroundChange and applyKeyPadPath skip the button tint while this is null.
     */
    public ThemeCreatorFragment optionsFragment;
    /**
     * onPremiumUpdated applies the pending theme only while this dialog is showing.
     */
    public OptionDialog premiumDialog;
    public LoadingDialog themeEditor;

    @Override
    public final void onPremiumUpdated() {
        Log.d("ThemeCreatorActivity", "onPremiumUpdated: ");

        // Apply the pending theme once the premium purchase went through
        OptionDialog dialog = this.premiumDialog;
        // The dialog must be showing and the billing manager must exist and report premium;
        // otherwise the update does nothing.
        if (dialog != null && dialog.isShowing()) {
            BillingManager state = AppGlobals.billingManager;
            if (state != null && state.isPremium()) {
                OptionDialog currentDialog = this.premiumDialog;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }

                SharedPrefsHolder prefs = AppUtils.getAppDataStore(this);
                // The reward time is reset to 0 before the paths are stored, the same as in the
                // key-pad-only save.
                prefs.setRewardTime(0L);
                prefs.setBackgroundPath(savedBackgroundPath);
                prefs.setKeyPadPath(keyPadPath);

                // Cleared so the check in isAdFree no longer asks for confirmation.
                hasCustomization = false;
                showConfirmDialog();
            }
        }
    }

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Registered in a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires. GetContent results go to a CallbackDispatcher with code 3.
     */
    public final ActivityResultLauncher imagePickerLauncher =
            (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.GetContent(), new CallbackDispatcher(3, this));

    @Override
    public final boolean isAdFree()
    {
        // Checks run in order. An expanded options sheet is collapsed first. Next, unsaved changes
        // raise a confirmation. Only when neither applies is the passcode helper shown. Every path
        // returns true.
        BottomSheetBehavior bs = this.bottomSheet;
        if(bs != null) {
            boolean isBottomVisible = bs.getState() == BottomSheetBehavior.STATE_EXPANDED;
            if (isBottomVisible) {
                bs.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return true;
            }
        }

        // Unsaved changes: ask before leaving
        if(this.hasCustomization){
            AlertDialogBuilder builder = new AlertDialogBuilder(this);
            builder.setTitle(2131821005);
            builder.setMessage(2131820803);
            builder.cancelOnTouchOutside = true;

            String string = getString(android.R.string.cancel);
            // The cancel button gets a color resource and the confirm button gets 0. Their
            // listeners differ only by code, 1 and 2.
            builder.addButton(string, getColor(2131099767), new ThemeCreatorClickListener(this, 1));

            String okTitle = getString(2131820610);
            builder.addButton(okTitle, 0, new ThemeCreatorClickListener(this, 2));
            builder.create().show();
            return true;
        }

        PasscodeHelper passCodeCheck = this.adProvider;

        // With no expanded sheet and no unsaved changes, the passcode helper's show is given a
        // BackgroundPickListener.
        BackgroundPickListener onBackgroundChange = new BackgroundPickListener(this);
        passCodeCheck.show(this, onBackgroundChange);
        return true;
    }

    @Override
    public final void initBinding() {
        LayoutInflater inflater = getLayoutInflater();
        View rootView = inflater.inflate(2131492912, (ViewGroup) null, false);

        // Seven ids are checked in turn, and id always holds the one being checked so the
        // exception can name it. The image view and the title text are only checked, not kept in
        // the binding.
        int id = 2131296374;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) a_2.e(rootView, 2131296374);
        if (coordinatorLayout != null) {
            id = 2131296599;
            CropView cropView = (CropView) a_2.e(rootView, 2131296599);
            if (cropView != null) {
                id = 2131296604;
                if (((AppCompatImageView) a_2.e(rootView, 2131296604)) != null) {
                    id = 2131296794;
                    RelativeLayout relativeLayout = (RelativeLayout) a_2.e(rootView, 2131296794);
                    if (relativeLayout != null) {
                        id = 2131296827;
                        FragmentContainerView fragmentContainerView = (FragmentContainerView) a_2.e(rootView, 2131296827);
                        if (fragmentContainerView != null) {
                            id = 2131296983;
                            if (((AppCompatTextView) a_2.e(rootView, 2131296983)) != null) {
                                id = 2131296993;
                                UnlockView unlockView = (UnlockView) a_2.e(rootView, 2131296993);
                                if (unlockView != null) {
                                    RelativeLayout relativeLayout2 = (RelativeLayout) rootView;
                                    CropUnlockBinding binding = new CropUnlockBinding(relativeLayout2, coordinatorLayout, cropView, relativeLayout, fragmentContainerView, unlockView);
                                    this.binding = binding;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void applyWindowInsets(Insets insets, Insets initialPadding) {
        // Only the bottom inset is used, as the bottom margin of the container. Layout params of
        // any other type are left unchanged.
        ViewGroup.LayoutParams layoutParams = ((CropUnlockBinding) this.getBinding()).container.getLayoutParams();

        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginParams.bottomMargin = insets.bottom;
        }
    }

    @Override
    public final void initViews() {
        if (this.repository == null) {
            this.repository = new ThemeLoader(this, 2);
        }

        String bgPath = this.getIntent().getStringExtra("arg_bg_path");
        // A null or empty extra falls back to the stored path and leaves hasCustomization as it
        // is. A non-empty extra sets it.
        if ((bgPath == null || bgPath.length() == 0)) {
            this.backgroundPath = AppUtils.getAppDataStore(this).getBackgroundPath();
        } else {
            this.hasCustomization = true;
            backgroundPath = bgPath;
        }

        String keyPadPath = this.getIntent().getStringExtra("arg_keypad_path");
        if ((keyPadPath == null || keyPadPath.length() == 0)) {
            this.keyPadPath = AppUtils.getAppDataStore(this).getKeyPadPath();
        } else {
            this.hasCustomization = true;
            this.keyPadPath = keyPadPath;
        }

        FragmentManager fm = this.getSupportFragmentManager();
        FragmentAttachListener listener = new FragmentAttachListener(this, 1);
        // The listener is registered before the transaction below, so it already exists when the
        // options fragment is added.
        fm.addFragmentOnAttachListener(listener);

        ThemeCreatorFragment optionsFragment = new ThemeCreatorFragment();
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.add(2131296827, optionsFragment, null);
        // commitAllowingStateLoss does not throw if state was already saved, but the transaction
        // may then be lost on restore.
        transaction.commitAllowingStateLoss();

        // Example for the height below: a screen 2400 px tall gives 0.6 × 2400 = 1440 px; the int
        // cast drops any fraction.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(((CropUnlockBinding) this.getBinding()).fragmentContainer);
        this.bottomSheet = bottomSheetBehavior;
        // The options sheet is 60% of the screen height tall
        ((CropUnlockBinding) this.getBinding()).fragmentContainer.getLayoutParams().height = (int) (0.6f * ScreenUtils.getScreenSize(this).height);

        bottomSheetBehavior = this.bottomSheet;

        NoOpClickHandler noOpBottomCallback = new NoOpClickHandler(this, 1);
        bottomSheetBehavior.addBottomSheetCallback(noOpBottomCallback);

        ((CropUnlockBinding) this.getBinding()).controls.post(new DispatchRunnable(24, this));

        // The unlock preview setup and the key pad load are skipped once the activity is finishing
        // or destroyed.
        if (!this.isFinishing() && !this.isDestroyed()) {
            UnlockView unlockView = ((CropUnlockBinding) this.getBinding()).unlockView;
            int lockStyle = AppUtils.getAppDataStore(this).getLockType();
            // The preview is set up with the lock type stored in preferences.
            unlockView.setupView(lockStyle);

            this.loadKeyPadTheme(this.keyPadPath);
        }
    }

    public final void onBackgroundChange(String path) {
        Log.d("ThemeCreatorActivity", "onBackgroundChange: " + path);
        this.hasCustomization = true;
        this.backgroundPath = path;
        // With both disk and memory caching turned off, each load reads the path again instead of
        // reusing a cached copy.
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(this).load(path).diskCacheStrategy(DiskCacheStrategy.NONE);
        RequestBuilder bitmapBuilder = (RequestBuilder) requestBuilder.skipMemoryCache(true);

        CropView view = ((CropUnlockBinding) this.getBinding()).imageCropView;
        bitmapBuilder.into(view);

        ThemeCreatorFragment optionsFragment = this.optionsFragment;
        if (optionsFragment != null) {
            // isPreKey decides, per path, which tint the fragment's apply button gets.
            boolean isPremium = AppUtils.isPreKey(path);
            optionsFragment.applyButtonTint(isPremium);
        }
    }

    public final void applyKeyPadPath(String path) {
        this.hasCustomization = true;
        this.keyPadPath = path;

        this.loadKeyPadTheme(path);

        ThemeCreatorFragment optionsFragment = this.optionsFragment;
        if (optionsFragment != null) {
            boolean isPremium = AppUtils.isPreKey(this.keyPadPath);
            optionsFragment.applyButtonTint(isPremium);
        }

        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this, 2131820754, 0).show();
    }

    public final void loadKeyPadTheme(String path) {
        Log.d("ThemeCreatorActivity", "loadKeyPadTheme: ");

        // Each call submits a new task under the key load_key_pad for the given path.
        KeyPadLoadTask task = new KeyPadLoadTask(this, path);
        this.submit2("load_key_pad", task);
    }

    public final void saveCroppedBackground() {
        CropView cropView = ((CropUnlockBinding) this.getBinding()).imageCropView;
        Bitmap source = cropView.E;
        Bitmap bitmap = null;

        // Render the visible crop area into a new bitmap
        if (source != null) {
            // getConfig can return null, so ARGB_8888 is used to give createBitmap a valid config.
            Bitmap.Config config = source.getConfig();
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }

            CropViewport viewport = cropView.A;
            int cropHeight = viewport.viewportHeight;
            int cropWidth = viewport.viewportWidth;

            // The output bitmap takes the size of the crop viewport, not the size of the source
            // image.
            bitmap = Bitmap.createBitmap(cropWidth, cropHeight, config);
            Canvas canvas = new Canvas(bitmap);

            // The halves use integer division before the float conversion. For example, right 1080
            // with a viewport width of 1000 gives -40, and 1081 - 1000 = 81 also gives -40.
            float xOffset = -((cropView.getRight() - cropWidth) / 2);
            float yOffset = -((cropView.getBottom() - cropHeight) / 2);
            canvas.translate(xOffset, yOffset);
            cropView.a(canvas);
        }

        // bitmap is still null only when the crop view had no source image.
        if (bitmap == null) {
            // Without a background only the key pad is saved
            if (this.backgroundPath.length() == 0) {
                SharedPrefsHolder prefs = AppUtils.getAppDataStore(this);
                prefs.setRewardTime(0L);
                prefs.setKeyPadPath(this.keyPadPath);
                this.hasCustomization = false;

                this.showConfirmDialog();
                return;
            }
            // A background path is set but nothing was rendered, so only a message is shown and
            // nothing is saved.
            Toast.makeText(this, 2131820808, 0).show();
            return;
        }
        // The rendered bitmap is saved by a task submitted under the key save.
        MediaPickTask task = new MediaPickTask(bitmap, this, 1);
        this.submit2("save", task);
    }

    /**
     * Shown after paths are written to preferences in onPremiumUpdated and in the key-pad-only
     * save. The dialog is not cancelable and has one button, whose listener uses code 0.
     */
    public final void showConfirmDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setTitle(2131821041);
        builder.cancelable = false;
        builder.setMessage(2131820829);

        String okTitle = this.getString(2131820590);
        builder.addButton(okTitle, 0, new ThemeCreatorClickListener(this, 0));
        builder.create().show();
    }
}
