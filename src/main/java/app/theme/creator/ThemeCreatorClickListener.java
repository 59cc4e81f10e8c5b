/*
 * Handles clicks in the theme creator, with kind choosing the action. Kind 0 shows an ad whose
 * close finishes the activity, kind 1 finishes at once and kind 2 saves the cropped background.
 * Any other kind serves the premium dialog's buttons by view id: open the upgrade screen, load an
 * ad to unlock, or save the theme with the current time as the reward time.
 */
package app.theme.creator;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import passcode.PasscodeHelper;
import app.list.AdCallback;
import prefs.SharedPrefsHolder;
import app.ui.OptionDialog;
import app.util.AppUtils;

import com.rendanex.base.ui.pro.UpgradeActivity;
import com.rendanex.base.ui.theme.creator.ThemeCreatorActivity;

import ui.binding.CardProgressBinding;

public final class ThemeCreatorClickListener implements View.OnClickListener {
    /**
     * Fixed per instance. Every value above 2 takes the view id branch, and MediaPickTask uses 3
     * for it.
     */
    public final int kind;
    public final ThemeCreatorActivity activity;

    public ThemeCreatorClickListener(ThemeCreatorActivity activity, int type) {
        this.kind = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ThemeCreatorActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                PasscodeHelper adHelper = activity.adProvider;
                adHelper.show(activity, new ThemeCreatorAdListener(activity, 2));
                return;
            }
            case 1: {
                activity.finish();
                return;
            }
            case 2: {
                activity.saveCroppedBackground();
                return;
            }
            default: {
                // The view id tells the buttons of the one dialog apart; an id matching none of
                // the three does nothing.
                int id = view.getId();

                if (id == 2131296468) {
                    Log.d("BaseActivity", "openUpgradePremium: ");
                    activity.startActivity(new Intent(activity, UpgradeActivity.class));
                }
                else if (id == 2131296459) {
                    Log.d("ThemeCreatorActivity", "adsUnlock: ");
                    Dialog shown = activity.premiumDialog;
                    // The caption and the progress bar change only while the dialog is on screen,
                    // but the ad is requested either way.
                    if (shown != null && shown.isShowing()) {
                        OptionDialog dialog = activity.premiumDialog;
                        ((CardProgressBinding) dialog.getBinding()).captionView.setText(2131820813);
                        CardProgressBinding dialogBinding = (CardProgressBinding) dialog.getBinding();
                        int color = dialog.getContext().getColor(2131100475);
                        dialogBinding.captionView.setTextColor(color);
                        ((CardProgressBinding) dialog.getBinding()).progressBar.setVisibility(0);
                    }
                    PasscodeHelper adHelper = activity.adProvider;
                    // The AdCallback built with 3 and the activity receives the outcome of this
                    // load.
                    adHelper.loadAd(4, 30000, new AdCallback(3, activity));
                }
                else if (id == 2131296472) {
                    Dialog dialog = activity.premiumDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    SharedPrefsHolder prefs = AppUtils.getAppDataStore(activity);
                    // This button stores the current time, unlike the direct save and the reward
                    // path, which store 0.
                    prefs.setRewardTime(System.currentTimeMillis());
                    prefs.setBackgroundPath(activity.savedBackgroundPath);
                    prefs.setKeyPadPath(activity.keyPadPath);
                    activity.hasCustomization = false;
                    activity.showConfirmDialog();
                }
                return;
            }
        }
    }
}
