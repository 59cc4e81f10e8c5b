/*
 * Handles clicks on the app list screen with an action chosen by mode. Mode 0 opens a fingerprint
 * dialog. Mode 1 counts the apps that are recommended but still unlocked and offers to lock them.
 * Mode 2 toggles the lock_recent_apps preference, with turning it on gated by premium. Mode 3
 * starts an ad load, and any other mode submits a background lock task. Modes 3 and 4 are built
 * here as button actions of the dialogs from modes 2 and 1, so confirming one dialog chains into
 * the next step.
 */
package app.list;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.rendanex.base.ui.apps.AppListActivity;

import java.util.ArrayList;

import manager.BillingManager;
import passcode.PasscodeHelper;
import app.AppGlobals;
import model.AppInfo;
import app.ui.AlertDialogBuilder;
import app.ui.OptionDialog;
import app.util.AppUtils;
import ui.binding.ChatInputBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AppListClickListener implements View.OnClickListener {

    /**
     * Mode 4, which mode 1 creates, and any other value above 3 reach the default branch.
     */
    public final int mode;
    public final AppListActivity activity;

    public AppListClickListener(AppListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppListActivity activity = this.activity;

        switch (mode) {
            case 0: {
                int i = AppListActivity.defaultCode;
                Intrinsics.checkNotNullParameter(activity, "context");
                Dialog dialog = new FingerprintDialog(activity, 2131886107, 0);
                dialog.create();
                dialog.show();
                break;
            }

            case 1: {
                ArrayList arrayList = activity.appList;
                int count;
                // An empty list gives a count of zero. Otherwise the count includes each app that
                // is recommended and not locked; for example, three recommended apps with one
                // already locked give 2.
                if (arrayList != null && arrayList.isEmpty()) {
                    count = 0;
                } else {
                    count = 0;
                    for (AppInfo appInfo : (ArrayList<AppInfo>) arrayList) {
                        // The pre-increment turns negative only when the int wraps past its
                        // maximum, and in that case an ArithmeticException is thrown instead of a
                        // wrong count.
                        if (appInfo.recommended && !appInfo.locked && ++count < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                // With nothing to lock, a one-button notice is shown. Otherwise the title carries
                // the count, e.g. "… (2)", and the second button leads to the lock step.
                if (count <= 0) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
                    alertDialogBuilder.setMessage(2131820786);
                    String string = activity.getString(2131820590);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    alertDialogBuilder.addButton(string, 0, null);
                    alertDialogBuilder.build().show();
                } else {
                    AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(activity);
                    String string2 = activity.getString(2131820985) + " (" + count + ")";
                    Intrinsics.checkNotNullParameter(string2, "title");
                    alertDialogBuilder2.title = string2;
                    alertDialogBuilder2.setMessage(2131820785);
                    alertDialogBuilder2.closable = true;
                    String string3 = activity.getString(2131820599);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    int color = activity.getColor(2131099767);
                    alertDialogBuilder2.addButton(string3, color, null);
                    String string4 = activity.getString(2131820594);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    // Mode 4 falls into the default branch, which shows loading and submits
                    // AppLoadTask mode 1.
                    alertDialogBuilder2.addButton(string4, 0, new AppListClickListener(activity, 4));
                    alertDialogBuilder2.build().show();
                }
                break;
            }

            case 2: {
                int i7 = AppListActivity.defaultCode;
                SharedPreferences sharedPreferences = (SharedPreferences) AppUtils.getAppDataStore(activity).prefs;
                // The stored flag sets the direction. Turning the option off needs no check, while
                // turning it on requires premium. The preview image's selected state and the
                // stored preference are changed together so they stay in step.
                if (sharedPreferences.getBoolean("lock_recent_apps", false)) {
                    ((ChatInputBinding) activity.getBinding()).previewImage.setSelected(false);
                    AppUtils.getAppDataStore(activity).setLockRecentApps(false);
                } else {
                    BillingManager accessManager = AppGlobals.billingManager;
                    // AppGlobals.billingManager must be initialised before this click, or
                    // checkNotNull throws.
                    Intrinsics.checkNotNull(accessManager);
                    if (accessManager.isPremium()) {
                        ((ChatInputBinding) activity.getBinding()).previewImage.setSelected(true);
                        AppUtils.getAppDataStore(activity).setLockRecentApps(true);
                    } else {
                        AlertDialogBuilder alertDialogBuilder3 = new AlertDialogBuilder(activity);
                        alertDialogBuilder3.setTitle(2131821028);
                        alertDialogBuilder3.setMessage(2131821046);
                        alertDialogBuilder3.closable = true;
                        String string5 = activity.getString(2131820587);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        int i8 = OptionDialog.defaultCode;
                        alertDialogBuilder3.addButton(string5, -7829368, null);
                        // The string resource is formatted with the argument 0.
                        String string6 = activity.getString(2131821048, 0);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                        // The confirm button runs mode 3, which starts loading an ad.
                        alertDialogBuilder3.addButton(string6, 0, new AppListClickListener(activity, 3));
                        alertDialogBuilder3.build().show();
                    }
                }
                break;
            }

            case 3: {
                int i9 = AppListActivity.defaultCode;
                activity.getClass();
                Log.d("AppListActivity", "watchAd: ");
                String string7 = activity.getString(2131820709);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                // A message dialog stays up while the ad loads; AdCallback mode 0 calls
                // dismissLoading on this activity for either outcome.
                activity.showDialogMessage(string7);
                PasscodeHelper passcodeHelper = activity.adProvider;
                Intrinsics.checkNotNull(passcodeHelper);
                passcodeHelper.loadAd(4, -1, new AdCallback(0, activity));
                break;
            }

            default: {
                int i10 = AppListActivity.defaultCode;
                // Loading is shown before the task is submitted; AppLoadTask mode 1 dismisses it
                // in onResult and shows it again for the reload.
                activity.showLoading();
                activity.submit2("lock_high_risk", new AppLoadTask(activity, 1));
                break;
            }
        }
    }
}
