/*
 * Drives a screen made of a toolbar, a grid of clickable rows and a bottom sheet, and fills the
 * sheet with a fragment chosen by whether the lock is active. initViews routes the rows and
 * toolbar views through onClick. When the remote config versions differ from the saved ones, or a
 * file is missing, it refreshes the keypad and background CSV data from Firebase Storage. It also
 * starts an ad load and registers pauseStateReceiver. onDestroy removes that receiver and clears
 * resultLauncher, and onResume refreshes the caption and the selfie badge. isAdFree handles
 * dismissal in stages: it collapses the sheet, or confirms the exit, or shows a native ad dialog.
 */
package com.rendanex.base.ui.home;

import app.ui.input.CountDownCompleteListener;

import app.theme.ThemeLoader;

import receiver.PauseStateReceiver;

import ui.binding.ToolbarGridBinding;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import android.support.v4.media.session.a_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.rendanex.ad.view.NativeBanner;
import com.rendanex.base.locker.LockService;
import com.rendanex.base.ui.other.OtherActivity;
import com.rendanex.base.ui.pro.UpgradeActivity;

import app.list.HomeAdListener;

import androidx.activity.result.ActivityResultLauncher;

import app.ui.AlertDialogBuilder;
import app.ui.BaseActivity;
import app.ui.BaseFragment;

import androidx.activity.result.contract.ActivityResultContracts;

import remoteconfig.RemoteConfig;
import passcode.PasscodeHelper;
import display.ScreenUtils;
import androidx.core.graphics.Insets;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.File;
import java.util.ArrayList;

import app.lock.ui.HomeActions;
import app.lock.ui.HomeExitListener;
import app.lock.ui.ToolsNavigationListener;
import app.lock.ui.NavigationListener;
import app.lock.ui.NativeAdDialog;
import app.lock.ui.NoOpClickHandler;
import app.lock.ui.ProtectedAppsFragment;
import app.lock.ui.RateAppDialog;
import app.lock.ui.SetupLockBinding;
import app.lock.ui.SetupLockFragment;
import app.lock.ui.FragmentAttachListener;

import time.TimeUtils;

import app.util.AppUtils;

import app.setup.ResultDispatcher;
import app.setup.ScreenTask;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import download.DownloadSuccessListener;
import listener.DownloadErrorListener;

import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.FileDownloadTask;

public final class HomeActivity extends BaseActivity implements View.OnClickListener, SetupLockBinding {

    public ProtectedAppsFragment contentFragment;
    /**
     * Registered at the start of initViews and set to null in onDestroy, so it is only usable
     * between those two calls.
     */
    public ActivityResultLauncher resultLauncher;
    /**
     * Built from sixthRow in initViews; isAdFree checks it for null before reading its state.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public static final int NONE_ID = 0;
    /**
     * Final, so the instance registered in initViews is the same one unregistered in onDestroy.
     */
    public final PauseStateReceiver pauseStateReceiver = new PauseStateReceiver(9, this, false);

    @Override
    public final boolean isAdFree() {
        BottomSheetBehavior behavior = this.bottomSheetBehavior;
        // State 3 is BottomSheetBehavior.STATE_EXPANDED and 4 is STATE_COLLAPSED. A sheet in any
        // other state, or no sheet yet, falls through to the checks below.
        if (behavior != null && behavior.getState() == 3) {
            // Collapse the expanded bottom sheet first.
            behavior.setState(4);
            return true;
        }

        // With the lock not active, the exit button gets HomeExitListener code 0 and a tinted text
        // colour, while the second button is added with a null listener.
        if (!AppUtils.isLockActive(this)) {
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this);
            dialogBuilder.setTitle(2131821004);
            dialogBuilder.setMessage(2131820802);
            String exitText = this.getString(2131820591);
            dialogBuilder.addButton(exitText, this.getColor(2131100445), new HomeExitListener(this, 0));
            String cancelText = this.getString(2131820611);
            dialogBuilder.addButton(cancelText, 0, null);
            dialogBuilder.cancelable = true;
            dialogBuilder.create().show();
            return true;
        }

        // With the lock active, the exit goes through the native ad dialog instead, using
        // HomeExitListener code 1. Every path of this method returns true.
        HomeExitListener exitListener = new HomeExitListener(this, 1);
        NativeAdDialog adDialog = new NativeAdDialog(this, 2131886108);
        adDialog.exitListener = exitListener;
        adDialog.create();
        adDialog.show();
        return true;
    }

    @Override
    public final void initBinding() {
        LayoutInflater inflater = this.getLayoutInflater();
        View rootView = inflater.inflate(2131492897, null, false);
        // Twenty-four views are looked up, and each must be present. id is updated before each
        // lookup so the exception names the first one missing. Only eleven of them, plus the root,
        // are kept in ToolbarGridBinding; the rest are checked for presence only.
        int id = 2131296352;
        NativeBanner adView = (NativeBanner) a_2.e(rootView, id);
        if (adView != null) {
            id = 2131296389;
            AppCompatTextView titleText = (AppCompatTextView) a_2.e(rootView, id);
            if (titleText != null) {
                id = 2131296395;
                AppCompatImageButton backButton = (AppCompatImageButton) a_2.e(rootView, id);
                if (backButton != null) {
                    id = 2131296405;
                    AppCompatImageButton nextButton = (AppCompatImageButton) a_2.e(rootView, id);
                    if (nextButton != null) {
                        RelativeLayout root = (RelativeLayout) rootView;
                        id = 2131296462;
                        if ((RelativeLayout) a_2.e(rootView, id) != null) {
                            id = 2131296603;
                            if ((ImageView) a_2.e(rootView, id) != null) {
                                id = 2131296607;
                                if ((ImageView) a_2.e(rootView, id) != null) {
                                    id = 2131296608;
                                    if ((ImageView) a_2.e(rootView, id) != null) {
                                        id = 2131296611;
                                        if ((AppCompatImageView) a_2.e(rootView, id) != null) {
                                            id = 2131296612;
                                            if ((AppCompatImageView) a_2.e(rootView, id) != null) {
                                                id = 2131296622;
                                                RelativeLayout firstRow = (RelativeLayout) a_2.e(rootView, id);
                                                if (firstRow != null) {
                                                    id = 2131296623;
                                                    RelativeLayout secondRow = (RelativeLayout) a_2.e(rootView, id);
                                                    if (secondRow != null) {
                                                        id = 2131296624;
                                                        RelativeLayout thirdRow = (RelativeLayout) a_2.e(rootView, id);
                                                        if (thirdRow != null) {
                                                            id = 2131296629;
                                                            RelativeLayout fourthRow = (RelativeLayout) a_2.e(rootView, id);
                                                            if (fourthRow != null) {
                                                                id = 2131296630;
                                                                RelativeLayout fifthRow = (RelativeLayout) a_2.e(rootView, id);
                                                                if (fifthRow != null) {
                                                                    id = 2131296827;
                                                                    // This same id serves as the bottom sheet view in
                                                                    // initViews and as the fragment container in
                                                                    // showFragment.
                                                                    RelativeLayout sixthRow = (RelativeLayout) a_2.e(rootView, id);
                                                                    if (sixthRow != null) {
                                                                        id = 2131296977;
                                                                        AppCompatTextView labelText = (AppCompatTextView) a_2.e(rootView, id);
                                                                        if (labelText != null) {
                                                                            id = 2131296982;
                                                                            AppCompatTextView captionText = (AppCompatTextView) a_2.e(rootView, id);
                                                                            if (captionText != null) {
                                                                                id = 2131296983;
                                                                                if ((AppCompatTextView) a_2.e(rootView, id) != null) {
                                                                                    id = 2131296985;
                                                                                    if ((AppCompatTextView) a_2.e(rootView, id) != null) {
                                                                                        id = 2131296986;
                                                                                        if ((AppCompatTextView) a_2.e(rootView, id) != null) {
                                                                                            id = 2131296987;
                                                                                            if ((AppCompatTextView) a_2.e(rootView, id) != null) {
                                                                                                id = 2131296988;
                                                                                                if ((AppCompatTextView) a_2.e(rootView, id) != null) {
                                                                                                    id = 2131296989;
                                                                                                    if ((AppCompatTextView) a_2.e(rootView, id) != null) {
                                                                                                        this.binding = new ToolbarGridBinding(root,titleText,backButton,nextButton,firstRow,secondRow,thirdRow,fourthRow,fifthRow,sixthRow,labelText,captionText);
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
    public final void initViews() {
        // registerForActivityResult must be called before the activity reaches STARTED, so it
        // comes first here. After it, eight views are routed to onClick, where the view id picks
        // the action; sixthRow is not among them.
        this.resultLauncher = (ActivityResultLauncher) this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CountDownCompleteListener(27, this));

        ((ToolbarGridBinding) this.getBinding()).secondRow.setOnClickListener(this);
        ((ToolbarGridBinding) this.getBinding()).fifthRow.setOnClickListener(this);
        ((ToolbarGridBinding) this.getBinding()).thirdRow.setOnClickListener(this);
        ((ToolbarGridBinding) this.getBinding()).firstRow.setOnClickListener(this);
        ((ToolbarGridBinding) this.getBinding()).fourthRow.setOnClickListener(this);
        ((ToolbarGridBinding) this.getBinding()).backButton.setOnClickListener(this);
        ((ToolbarGridBinding) this.getBinding()).titleText.setOnClickListener(this);
        ((ToolbarGridBinding) this.getBinding()).nextButton.setOnClickListener(this);

        this.bottomSheetBehavior = BottomSheetBehavior.from(((ToolbarGridBinding) this.getBinding()).sixthRow);
        // Example: a reported height of 2000 gives 1600, since the cast truncates the float
        // product toward zero.
        int sheetHeight = (int) (ScreenUtils.getScreenSize(this).height * 0.8F);
        BottomSheetBehavior behavior = this.bottomSheetBehavior;
        if (behavior != null) {
            ((ToolbarGridBinding) this.getBinding()).sixthRow.getLayoutParams().height = sheetHeight;
        }

        NoOpClickHandler sheetCallback = new NoOpClickHandler(this, 0);
        behavior.addBottomSheetCallback(sheetCallback);

        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentAttachListener attachListener = new FragmentAttachListener(this, 0);
        // Added before showFragment, so the listener is in place when either initial fragment
        // attaches.
        fragmentManager.addFragmentOnAttachListener(attachListener);
        if (AppUtils.isLockActive(this)) {
            this.showFragment(new ProtectedAppsFragment());
            SharedPreferences prefs = (SharedPreferences) AppUtils.getAppDataStore(this).prefs;
            // A stored value of -1 or lower disables the prompt. Example: with the key never
            // saved, getLong returns 0, so the elapsed time is the whole current clock and the
            // dialog appears. A timestamp 11 days old also shows it, and one 9 days old does not.
            if (prefs.getLong("ask_rate_at", 0L) > -1L
                    && System.currentTimeMillis() - prefs.getLong("ask_rate_at", 0L) > TimeUtils.daysToMillis(10)) {
                new RateAppDialog(this, true).show();
            }
        } else {
            // Without an active lock, the setup fragment is shown and no rating prompt is
            // considered.
            this.showFragment(new SetupLockFragment());
        }

        ThemeLoader themeLoader = new ThemeLoader(this, 2);
        // This remote value names the file to fetch and is compared with the saved
        // "keypad_data_version".
        String keypadVersion = RemoteConfig.getInstance().getString("app_lock_keypad_data_version");
        // The keypad file lives in the loader's "data" subdirectory; its existence is read once
        // here and reused in the check below.
        File keypadFile = new File(themeLoader.getFilesSubdir("data"), "keypad.csv");
        boolean keypadExists = keypadFile.exists();

        // Download the keypad data when it is missing or its remote version changed.
        keypad: {
            if (keypadExists) {
                String savedVersion = ((SharedPreferences) AppUtils.getAppDataStore(this).prefs).getString("keypad_data_version", "0");
                // A missing saved version reads as "0". Example: with the file present, saved "2"
                // and remote "3" lead to a download of version 3, while saved and remote both "3"
                // skip it.
                if ((savedVersion == null ? "0" : savedVersion).equals(keypadVersion)) {
                    break keypad;
                }
            }

            // The remote path embeds the remote keypad version, and the download target is the
            // same keypad.csv checked above.
            StorageReference reference = FirebaseStorage.getInstance()
                    .getReferenceFromUrl("gs://app-storage.example/applock_v2/keypad/keypad_" + keypadVersion + ".csv");
            Uri uri = Uri.fromFile(keypadFile);
            FileDownloadTask task = new FileDownloadTask(reference, uri);
            if (task.x(2)) {
                task.A();
            }

            // Success goes to DownloadSuccessListener with the loader, the version and flag 1,
            // through a ResultDispatcher with code 4, and failures go to DownloadErrorListener
            // with code 2. The background block below uses 0, 3 and 1 in the same roles.
            DownloadSuccessListener successListener = new DownloadSuccessListener(themeLoader, keypadVersion, 1);
            ResultDispatcher dispatcher = new ResultDispatcher(4, successListener);
            task.b.a(dispatcher, null);
            DownloadErrorListener errorListener = new DownloadErrorListener(2);
            task.c.a(errorListener, null);
        }

        String backgroundVersion = RemoteConfig.getInstance().getString("app_lock_bg_data_version");

        // Download the background data when it is missing or its remote version changed.
        background: {
            // This is the same skip rule as for the keypad: the file must exist and the saved
            // "bg_data_version" must equal the remote version. getBackgroundCsv is called again
            // for the download target, so it must return the same path each time.
            if (themeLoader.getBackgroundCsv().exists()) {
                String savedVersion = ((SharedPreferences) AppUtils.getAppDataStore(this).prefs).getString("bg_data_version", "0");
                if ((savedVersion != null ? savedVersion : "0").equals(backgroundVersion)) {
                    break background;
                }
            }

            // This follows the keypad block's download pattern, fetching the background file for
            // backgroundVersion and writing it to the loader's background CSV file.
            StorageReference reference = FirebaseStorage.getInstance()
                    .getReferenceFromUrl("gs://app-storage.example/applock_v2/bg/background_" + backgroundVersion + ".csv");
            Uri uri = Uri.fromFile(themeLoader.getBackgroundCsv());
            FileDownloadTask task = new FileDownloadTask(reference, uri);
            if (task.x(2)) {
                task.A();
            }

            DownloadSuccessListener successListener = new DownloadSuccessListener(themeLoader, backgroundVersion, 0);
            ResultDispatcher dispatcher = new ResultDispatcher(3, successListener);
            task.b.a(dispatcher, null);
            DownloadErrorListener errorListener = new DownloadErrorListener(1);
            task.c.a(errorListener, null);
        }

        Log.d("HomeActivity", "prepareAdBanner: ");
        PasscodeHelper provider = this.adProvider;
        // The ad load starts after both data checks; HomeAdListener code 1 receives its result.
        provider.loadAd(2, -1, new HomeAdListener(1));
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        // The action is the package name plus ".pause_state", so only local broadcasts with that
        // exact action reach pauseStateReceiver.
        IntentFilter filter = new IntentFilter(this.getPackageName() + ".pause_state");
        broadcastManager.registerReceiver(this.pauseStateReceiver, filter);
    }

    @Override
    public final void applyWindowInsets(Insets insets, Insets otherInsets) {
        // Only logs the top inset; all inset handling stays in the base class.
        Log.d("HomeActivity", "insetBehavior: " + insets.top);
        super.applyWindowInsets(insets, otherInsets);
    }

    public final void showFragment(BaseFragment fragment) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replaces whatever is in sixthRow, the same view the bottom sheet wraps.
        // commitAllowingStateLoss does not throw when called after the activity state is saved,
        // but the change can be lost if the activity is later restored.
        transaction.replace(2131296827, fragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            int id = view.getId();
            if (id == 2131296405) {
                Log.d("BaseActivity", "openUpgradePremium: ");
                this.startActivity(new Intent(this, UpgradeActivity.class));
            } else if (id == 2131296395) {
                this.startActivity(new Intent(this, OtherActivity.class));
            } else if (id == 2131296623) {
                PasscodeHelper provider = this.adProvider;
                // secondRow and fourthRow share HomeActions with codes 0 and 1, fifthRow and
                // thirdRow share NavigationListener, and firstRow and titleText share
                // ToolsNavigationListener.
                provider.show(this, new HomeActions(this, 0));
            } else if (id == 2131296630) {
                PasscodeHelper provider = this.adProvider;
                provider.show(this, new NavigationListener(this, 0));
            } else if (id == 2131296622) {
                PasscodeHelper provider = this.adProvider;
                provider.show(this, new ToolsNavigationListener(this, 0));
            } else if (id == 2131296629) {
                PasscodeHelper provider = this.adProvider;
                provider.show(this, new HomeActions(this, 1));
            } else if (id == 2131296624) {
                PasscodeHelper provider = this.adProvider;
                provider.show(this, new NavigationListener(this, 1));
            } else if (id == 2131296389) {
                PasscodeHelper provider = this.adProvider;
                provider.show(this, new ToolsNavigationListener(this, 1));
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.unregisterReceiver(this.pauseStateReceiver);
        // When the lock is active, LockService.isPaused is reset to false on the way out;
        // otherwise it is left unchanged.
        if (AppUtils.isLockActive(this)) {
            LockService.isPaused = false;
        }

        this.resultLauncher = null;
    }

    @Override
    public final void onResume() {
        // After the base resume, the caption gets 0 (View.VISIBLE) or 8 (View.GONE), so a hidden
        // caption takes no layout space.
        super.onResume();
        ((ToolbarGridBinding) this.getBinding()).captionText.setVisibility(AppUtils.getAppDataStore(this).shouldShowCaption() ? 0 : 8);
        // The selfie badge is only requested when getCaptureAttempts is above zero; zero or a
        // negative count skips the submit2 call.
        if (AppUtils.getAppDataStore(this).getCaptureAttempts() > 0) {
            Log.d("HomeActivity", "onResume: load selfie badge");
            this.submit2("count_selfie", new ScreenTask(3, this));
        }
    }
}
