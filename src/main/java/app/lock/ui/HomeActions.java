/*
 * Holds actions run on behalf of HomeActivity. showLockUntil, called from the mode 0 ChoiceDialog,
 * sets the lock service wake time, posts a notification and refreshes the home fragment's panel.
 * onResult runs a kind-specific navigation, and kind affects only onResult.
 */
package app.lock.ui;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.Log;

import androidx.appcompat.widget.AppCompatButton;

import com.rendanex.base.locker.LockService;
import com.rendanex.base.ui.apps.AppListActivity;
import com.rendanex.base.ui.home.HomeActivity;
import com.rendanex.base.ui.selfie.SelfieActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.AppUtils;

import app.ui.input.CountDownCompleteListener;

import callback.ResultCallback;

import ui.binding.NativeAdBinding;

public final class HomeActions implements ResultCallback {
    public final int kind;
    public final HomeActivity host;

    public HomeActions(HomeActivity homeActivity, int i) {
        this.kind = i;
        this.host = homeActivity;
    }

    /**
     * timestamp is a duration, not an instant: positive values are added to the current time,
     * while zero or negative values are stored as given. For example, 300000 at time T gives
     * lastWakeTime T + 300000, shown as that hh:mm; -1 stores -1 and selects the other message.
     */
    public void showLockUntil(long timestamp) {
        Log.d("HomeActivity", "onPauseIn: ");
        boolean isRunning = LockService.isRunning;
        if (timestamp <= 0) {
            LockService.lastWakeTime = timestamp;
        } else {
            LockService.lastWakeTime = System.currentTimeMillis() + timestamp;
        }
        long wakeTime = LockService.lastWakeTime;
        HomeActivity homeActivity = this.host;
        String message;
        if (timestamp >= 0) {
            String format = new SimpleDateFormat("hh:mm", Locale.getDefault()).format(new Date(wakeTime));
            message = homeActivity.getString(2131820695, format);
        } else {
            message = homeActivity.getString(2131820696);
        }
        AppUtils.showLockNotification(2131231022, homeActivity, message);
        // The panel is updated only when the home fragment is attached and its binding exists;
        // otherwise only the notification carries the message.
        ProtectedAppsFragment fragment = homeActivity.contentFragment;
        if (fragment != null) {
            NativeAdBinding adBinding = (NativeAdBinding) fragment.binding;
            if (adBinding != null) {
                adBinding.bodyView.setText(message);
                AppCompatButton appCompatButton = adBinding.primaryButton;
                appCompatButton.setText(2131820607);
                appCompatButton.setBackgroundTintList(ColorStateList.valueOf(fragment.requireContext().getColor(2131099768)));
            }
        }
    }

    @Override // callback.ResultCallback
    public void onResult() {
        switch (this.kind) {
            case 0:
                HomeActivity homeActivity = this.host;
                // The launcher is registered once and cached on the activity, so later calls reuse
                // it; its results go to a CountDownCompleteListener.
                if (homeActivity.resultLauncher == null) {
                    homeActivity.resultLauncher = (ActivityResultLauncher) homeActivity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CountDownCompleteListener(27, homeActivity));
                }
                ActivityResultLauncher launcher = homeActivity.resultLauncher;
                if (launcher != null) {
                    launcher.launch(new Intent(homeActivity, AppListActivity.class));
                    return;
                }
                return;
            // Every kind other than 0, including the kind 2 that HomeMenuListener creates, opens
            // SelfieActivity.
            default:
                this.host.startActivity(new Intent(this.host, SelfieActivity.class));
                return;
        }
    }
}
