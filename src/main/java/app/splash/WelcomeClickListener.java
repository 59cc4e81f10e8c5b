/*
 * Handles two welcome-screen buttons by type. Type 0 opens the setup screen through a launcher
 * registered on first use, whose result goes to WelcomeCallback type 1, and hides the submit
 * button. Any other type retries the connection: it counts clicks in animationDuration, checks for
 * internet and reconnects the billing client on each of the first two, and from the third click on
 * switches to the progress animation.
 */
package app.splash;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.rendanex.base.R;
import com.rendanex.base.ui.setup.SetupActivity;
import com.rendanex.base.ui.splash.WelcomeActivity;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Z_2;

import app.AppGlobals;

import client.ConnectionClient;

import ui.binding.LoadingFormBinding;

public final class WelcomeClickListener implements View.OnClickListener {

    public final int type;
    public final WelcomeActivity activity;

    public WelcomeClickListener(WelcomeActivity welcomeActivity, int i) {
        this.type = i;
        this.activity = welcomeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                WelcomeActivity welcomeActivity = this.activity;
                // Registered once and then reused; if the launcher is still null nothing is
                // launched, but the button is hidden anyway (8 is View.GONE).
                if (welcomeActivity.setupLauncher == null) {
                    welcomeActivity.setupLauncher = (ActivityResultLauncher) welcomeActivity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new WelcomeCallback(welcomeActivity, 1));
                }
                ActivityResultLauncher launcher = welcomeActivity.setupLauncher;
                if (launcher != null) {
                    launcher.launch(new Intent(welcomeActivity, SetupActivity.class));
                }
                ((LoadingFormBinding) welcomeActivity.getBinding()).submitButton.setVisibility(8);
                return;
            default:
                WelcomeActivity welcomeActivity2 = this.activity;
                welcomeActivity2.animationDuration++;
                // Starting from 0, clicks one and two give 1 and 2 and retry; click three gives 3
                // and takes the fallback below.
                if (welcomeActivity2.animationDuration < 3) {
                    boolean hasInternet = WelcomeActivity.hasInternet(welcomeActivity2);
                    welcomeActivity2.setLoading(hasInternet);
                    if (!hasInternet) {
                        Toast.makeText(welcomeActivity2, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ((ConnectionClient) AppGlobals.billingManager.client).connect(new Z_2(26, welcomeActivity2));
                    return;
                }
                ((LoadingFormBinding) welcomeActivity2.getBinding()).titleView.setVisibility(View.INVISIBLE);
                ((LoadingFormBinding) welcomeActivity2.getBinding()).progressBar.setVisibility(View.VISIBLE);
                // 重试次数用完: 显示进度条并继续.
                welcomeActivity2.startAnimation(2000);
                return;
        }
    }
}
