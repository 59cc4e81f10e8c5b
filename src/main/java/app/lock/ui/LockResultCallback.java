/*
 * Reacts to screens launched during lock setup, with the check chosen by the mode fixed at
 * construction. Mode 0 tests the system permission that matches the step view's current step, mode
 * 1 tests that a password was stored, and any other mode tests that at least one app is locked. On
 * success the step view moves forward by one, or at step 3 the fragment's lock service is started.
 * On failure a toast is shown and the step stays put.
 */
package app.lock.ui;

import androidx.activity.result.ActivityResult;

import ui.binding.SwitcherStepBinding;

import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import app.util.AppUtils;
import com.rendanex.base.data.AppDatabase;

public final class LockResultCallback implements ActivityResultCallback {
    public final int mode;
    public final SetupLockFragment owner;

    public LockResultCallback(SetupLockFragment setupLockFragment, int i) {
        this.mode = i;
        this.owner = setupLockFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int mode = this.mode;
        ActivityResult res = (ActivityResult) obj;
        SetupLockFragment setupLockFragment = this.owner;
        // Mode 0 ignores the result code and re-reads system state instead, so it behaves the same
        // whatever the launched screen returned.
        switch (mode) {
            case 0:
                if (setupLockFragment.binding != null) {
                    SwitcherStepBinding switcherStepBinding = (SwitcherStepBinding) setupLockFragment.binding;
                    int currentStep = switcherStepBinding.stepView.getCurrentStep();
                    // Step 2 is decided by the overlay permission: for example, step 2 with the
                    // permission granted goes to step 3.
                    if (currentStep == 2) {
                        if (Settings.canDrawOverlays(setupLockFragment.requireContext())) {
                            int nextStep = ((SwitcherStepBinding) setupLockFragment.binding).stepView.getCurrentStep() + 1;
                            ((SwitcherStepBinding) setupLockFragment.binding).stepView.go(nextStep, true);
                            return;
                        }
                        Toast.makeText(setupLockFragment.requireContext(), 2131820831, 0).show();
                        return;
                    }
                    // Step 3 is gated by AppUtils.hasRecentUsage and starts the service instead of
                    // advancing. Any other step does nothing.
                    if (currentStep == 3) {
                        if (!AppUtils.hasRecentUsage(setupLockFragment.requireContext())) {
                            Toast.makeText(setupLockFragment.requireContext(), 2131820831, 0).show();
                            return;
                        }
                        setupLockFragment.startLockService();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // -1 is Activity.RESULT_OK. Any other code, such as a cancel, leaves the step
                // unchanged and shows no toast.
                if (res.getResultCode() == -1) {
                    // Even with RESULT_OK, an empty stored password counts as failure.
                    if (AppUtils.getAppDataStore(setupLockFragment.requireContext()).getPassword().length() == 0) {
                        Toast.makeText(setupLockFragment.requireContext(), 2131820831, 0).show();
                        return;
                    } else {
                        int currentStep2 = ((SwitcherStepBinding) setupLockFragment.binding).stepView.getCurrentStep() + 1;
                        ((SwitcherStepBinding) setupLockFragment.binding).stepView.go(currentStep2, true);
                        return;
                    }
                }
                return;
            default:
                // Reached for every mode other than 0 and 1. The locked-app count is queried
                // synchronously on the calling thread, and zero or less fails.
                if (AppDatabase.getInstance(setupLockFragment.requireContext()).appItemDao().countLockedApps() <= 0) {
                    Toast.makeText(setupLockFragment.requireContext(), 2131820831, 0).show();
                    return;
                } else {
                    int currentStep3 = ((SwitcherStepBinding) setupLockFragment.binding).stepView.getCurrentStep() + 1;
                    ((SwitcherStepBinding) setupLockFragment.binding).stepView.go(currentStep3, true);
                    return;
                }
        }
    }
}
