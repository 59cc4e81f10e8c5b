/*
 * Two-step code setup: the user enters a new code, then enters it again, and on a match the code
 * is saved to shared preferences and the fragment is removed from its LockActivity host. The stage
 * field tracks the step (0 for first entry, 1 for confirmation), and firstPin holds the first
 * entry. onPinComplete advances or validates these fields, and refreshUi redraws the step
 * indicator, title visibility and hint from them. UnlockView delivers codes through the
 * PinInputListener methods, so initViews registers this fragment as its listener.
 */
package app.lock;

import ui.binding.UnlockStepBinding;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.BaseFragment;
import prefs.SharedPrefsHolder;
import app.ui.input.DispatchRunnable;
import app.util.AppUtils;
import app.view.ViewUtils;

import com.rendanex.base.ui.lockview.LockActivity;
import com.rendanex.base.ui.lockview.UnlockView;
import com.shuhart.stepview.StepView;

import kotlin.jvm.internal.Intrinsics;

public final class PinSetupFragment extends BaseFragment<UnlockStepBinding, LockFragmentHost> implements PinInputListener {
    public String firstPin = "";
    /**
     * Read from the app data store in initViews. refreshUi sets hint texts only for types 1 and 2,
     * so any other value leaves the hint unchanged.
     */
    public int lockType;
    public int stage;

    @Override
    public void inflateBinding(ViewGroup viewGroup) {
        // The required children are looked up in turn, with i holding the id being checked. A
        // missing view therefore throws with that id's resource name in the message.
        View inflate = getLayoutInflater().inflate(2131492956, null, false);
        int i = 2131296408;
        AppCompatTextView appCompatTextView = (AppCompatTextView) android.support.v4.media.session.a_2.e(inflate, 2131296408);
        if (appCompatTextView != null) {
            i = 2131296863;
            StepView stepView = (StepView) android.support.v4.media.session.a_2.e(inflate, 2131296863);
            if (stepView != null) {
                i = 2131296981;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) android.support.v4.media.session.a_2.e(inflate, 2131296981);
                if (appCompatTextView2 != null) {
                    i = 2131296993;
                    UnlockView unlockView = (UnlockView) android.support.v4.media.session.a_2.e(inflate, 2131296993);
                    if (unlockView != null) {
                        this.binding = new UnlockStepBinding((RelativeLayout) inflate, appCompatTextView, stepView, appCompatTextView2, unlockView);
                        return;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.lockType = AppUtils.getAppDataStore(requireContext()).getLockType();
        UnlockStepBinding vb = (UnlockStepBinding) this.binding;
        Intrinsics.checkNotNull(vb);
        final UnlockStepBinding unlockStepBinding = vb;
        unlockStepBinding.unlockView.setupView(AppUtils.getAppDataStore(requireContext()).getLockType());
        // The title click uses PinSetupClickListener's default mode, which restarts setup.
        // refreshUi shows the title only from stage 1 on.
        final int i = 2;

        ((UnlockStepBinding) this.binding).unlockView.setListener(this);

        ((UnlockStepBinding) this.binding).titleView.setOnClickListener(new PinSetupClickListener(this, i));
        refreshUi();
    }

    public final void refreshUi() {
        int i = 0;
        ViewUtils.applyTextColor(((UnlockStepBinding) this.binding).hintView, requireContext().getColor(2131100474));
        ((UnlockStepBinding) this.binding).stepView.go(this.stage, false);
        final UnlockStepBinding unlockStepBinding = (UnlockStepBinding) this.binding;
        // The title is GONE (8) in stage 0 and VISIBLE (0) from stage 1 on, so the restart action
        // is offered only while confirming.
        if (this.stage < 1) {
            i = 8;
        }
        unlockStepBinding.titleView.setVisibility(i);
        if (this.lockType == 2) {
            if (this.stage <= 0) {
                ((UnlockStepBinding) this.binding).hintView.setText(2131820972);
            } else {
                ((UnlockStepBinding) this.binding).hintView.setText(2131820967);
            }
        } else if (this.lockType == 1) {
            if (this.stage <= 0) {
                ((UnlockStepBinding) this.binding).hintView.setText(2131820973);
            } else {
                ((UnlockStepBinding) this.binding).hintView.setText(2131820968);
            }
        }
    }

    public int errorCount;

    @Override
    public void onPinProgress(String str) {
        Intrinsics.checkNotNullParameter(str, "pin");
    }

    @Override
    public void onPinComplete(String str) {
        Intrinsics.checkNotNullParameter(str, "pin");
        int i = this.stage;
        // Stage 1 checks the confirmation. The else branch handles stage 0: it rejects codes under
        // 3 characters, for example "12" from a two-dot pattern, and otherwise keeps the code as
        // firstPin and moves to stage 1.
        if (i != 0) {
            if (i == 1) {
                if (str.equals(this.firstPin)) {
                    SharedPrefsHolder appDataStore = AppUtils.getAppDataStore(requireContext());
                    // The lock type is rewritten with the value already stored, then the code is
                    // saved under "lock_code". Both writes use apply, so they complete
                    // asynchronously.
                    int storedLockType = appDataStore.getLockType();
                    SharedPreferences prefs = (SharedPreferences) appDataStore.prefs;
                    prefs.edit().putInt("lock_type", storedLockType).apply();
                    prefs.edit().putString("lock_code", str).apply();

                    LockFragmentHost host = this.host;
                    if (host != null) {
                        LockActivity lockActivity = (LockActivity) host;
                        lockActivity.removeFragment();
                        Toast.makeText(lockActivity, 2131820804, 0).show();
                        return;
                    }
                    return;
                }
                // On a mismatch, the hint switches to an error text and colour and the input is
                // hidden. stage and firstPin stay unchanged, so the user retries only the
                // confirmation.
                errorCount++;
                ((UnlockStepBinding) this.binding).hintView.setText(2131821003);
                ViewUtils.applyTextColor(((UnlockStepBinding) this.binding).hintView, getContext().getColor(2131100445));

                UnlockView.hideWithDefaults$default(((UnlockStepBinding) this.binding).unlockView, new DispatchRunnable(17, this), 2);
            }
        } else if (str.length() < 3) {
            ((UnlockStepBinding) this.binding).unlockView.hideWithDelay(null, 200L, false);
            Toast.makeText(requireContext(), 2131820811, 0).show();
        } else {
            // The state changes first so that refreshUi, called after the input is hidden, redraws
            // the step indicator and hint for stage 1.
            this.firstPin = str;
            this.stage = 1;
            ((UnlockStepBinding) this.binding).unlockView.hideWithDelay(null, 200L, false);
            refreshUi();
        }
    }
}
