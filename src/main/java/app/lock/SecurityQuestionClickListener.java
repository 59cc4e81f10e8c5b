/*
 * Click handler for SecurityQuestionFragment. Mode 0 opens a ChoiceDialog, and any other mode
 * checks the typed answer. The answer passes only when the fragment's questionIndex equals the
 * stored "question_index" and the trimmed input equals the stored "question_answer". On success
 * the LockActivity host swaps PinSetupFragment into the shared container; otherwise a short toast
 * is shown.
 */
package app.lock;

import ui.binding.InputFormBinding;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import app.lock.ui.ChoiceDialog;
import app.util.AppUtils;

import com.rendanex.base.ui.lockview.LockActivity;

import i.q_2;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SecurityQuestionClickListener implements View.OnClickListener {
    public final int mode;
    public final SecurityQuestionFragment fragment;

    public SecurityQuestionClickListener(SecurityQuestionFragment securityQuestionFragment, int i) {
        this.mode = i;
        this.fragment = securityQuestionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch(this.mode) {
            case 0:
                SecurityQuestionFragment securityQuestionFragment = this.fragment;
                new ChoiceDialog(securityQuestionFragment.requireContext(), new q_2(7, securityQuestionFragment)).show();
                return;
            default:
                SecurityQuestionFragment securityQuestionFragment2 = this.fragment;
                InputFormBinding vb = (InputFormBinding) securityQuestionFragment2.binding;
                Intrinsics.checkNotNull(vb);
                // Blank or whitespace-only input, such as "   ", plays an animation on the field
                // and stops before any stored value is read or a toast is shown.
                if (StringsKt.isBlank(StringsKt.trim((CharSequence) String.valueOf(vb.inputField.getText())).toString())) {
                    InputFormBinding vb2 = (InputFormBinding) securityQuestionFragment2.binding;
                    Intrinsics.checkNotNull(vb2);
                    InputFormBinding inputFormBinding = vb2;
                    Animation loadAnimation = AnimationUtils.loadAnimation(securityQuestionFragment2.requireContext(), 2130772025);
                    inputFormBinding.inputField.startAnimation(loadAnimation);
                    return;
                }
                // questionIndex starts at -1, so it must match the stored index before the answer
                // is compared. The stored index reads as 0 when it is absent.
                int i = securityQuestionFragment2.questionIndex;
                if (i == ((SharedPreferences) AppUtils.getAppDataStore(securityQuestionFragment2.requireContext()).prefs).getInt("question_index", 0)) {
                    InputFormBinding vb3 = (InputFormBinding) securityQuestionFragment2.binding;
                    Intrinsics.checkNotNull(vb3);
                    String obj = StringsKt.trim((CharSequence) String.valueOf(vb3.inputField.getText())).toString();
                    // A null stored answer is treated as "". The comparison is exact and
                    // case-sensitive, so "Blue" does not match "blue".
                    String string = ((SharedPreferences) AppUtils.getAppDataStore(securityQuestionFragment2.requireContext()).prefs).getString("question_answer", "");
                    if (Intrinsics.areEqual(obj, string != null ? string : "")) {
                        LockFragmentHost host = securityQuestionFragment2.host;
                        if (host != null) {
                            LockActivity lockActivity = (LockActivity) host;
                            Log.d("LockActivity", "onQuestionMatch: ");
                            FragmentManager fragmentManager = lockActivity.getSupportFragmentManager();
                            fragmentManager.getClass();
                            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                            // This is the same container id used by LockActivityClickListener mode
                            // 0, so the question screen is replaced by the code setup screen.
                            transaction.replace(2131296565, new PinSetupFragment());
                            transaction.commit();
                            return;
                        }
                        return;
                    }
                }
                // A wrong question index and a wrong answer both end here and show the same toast.
                Toast.makeText(securityQuestionFragment2.requireContext(), 2131820789, 0).show();
                return;
        }
    }
}
