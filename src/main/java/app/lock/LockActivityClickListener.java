/*
 * Click handler for the lock activity, with an integer mode choosing the action. Mode 0 swaps in a
 * SecurityQuestionFragment and fades its container in. Modes 1 and 2 both send the user home.
 * Every other mode starts authentication through the activity's authenticator, and the click is
 * ignored when that authenticator is null.
 */
package app.lock;

import ui.binding.MainScreenBinding;

import android.view.View;
import android.widget.Toast;

import unlock.AuthProvider;

import com.rendanex.base.ui.lockview.LockActivity;

import androidx.fragment.app.FragmentManager;

public final class LockActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final LockActivity activity;

    public LockActivityClickListener(LockActivity lockActivity, int i) {
        this.mode = i;
        this.activity = lockActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LockActivity lockActivity = this.activity;
        switch (this.mode) {
            case 0:
                int defaultInt = LockActivity.DEFAULT_INT;

                FragmentManager fragmentManager = lockActivity.getSupportFragmentManager();
                fragmentManager.getClass();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                // This is the same view id that SecurityQuestionClickListener later replaces with
                // PinSetupFragment, so both steps share one container.
                transaction.replace(2131296565, new SecurityQuestionFragment());
                // The start action (LockViewAnimRunnable mode 1) sets alpha to 0 and makes the
                // container VISIBLE, so the 100 ms animation fades it from transparent up to alpha
                // 1.
                transaction.commit();
                ((MainScreenBinding) lockActivity.getBinding()).fragmentContainer.animate().alpha(1.0F).setDuration(100L).withStartAction(new LockViewAnimRunnable(lockActivity, 1)).start();
                return;
            case 1:
                int defaultInt2 = LockActivity.DEFAULT_INT;

                lockActivity.goToHome();
                return;
            case 2:
                int defaultInt3 = LockActivity.DEFAULT_INT;

                lockActivity.goToHome();
                return;
            default:
                AuthProvider fingerprintAuth = lockActivity.authenticator;
                if (fingerprintAuth != null) {
                    if (fingerprintAuth.isAvailable()) {
                        AuthProvider fingerprintAuth2 = lockActivity.authenticator;
                        if (fingerprintAuth2 != null) {
                            fingerprintAuth2.authenticate(lockActivity, new com.bumptech.glide.g_2(14, lockActivity));
                            return;
                        }
                        return;
                    }
                    // Reached when an authenticator exists but reports that it is not available,
                    // so a short toast is shown instead of a prompt.
                    Toast.makeText(lockActivity, 2131820783, 0).show();
                    return;
                }
                return;
        }
    }
}
