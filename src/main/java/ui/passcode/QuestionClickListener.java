/*
 * Handles clicks on the security question screen. Mode 0 opens a ChoiceDialog for picking a
 * question. Other modes validate the form and shake the first field that is missing. In restore
 * mode they then check the entry against the stored question_index and question_answer; otherwise
 * they save both values.
 */
package ui.passcode;

import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.lifecycle.Z_2;
import app.lock.ui.ChoiceDialog;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import prefs.SharedPrefsHolder;
import kotlin.text.StringsKt;
import ui.binding.ButtonEditTextBinding;

import com.rendanex.base.ui.pass.QuestionActivity;

public final class QuestionClickListener implements View.OnClickListener {
    public final int mode;

    public final QuestionActivity activity;

    public QuestionClickListener(QuestionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        QuestionActivity activity = this.activity;
        switch (mode) {
            case 0:
                int defaultValue = QuestionActivity.defaultValue;
                ChoiceDialog dialog = new ChoiceDialog(activity, new Z_2(22, activity));
                dialog.show();
                return;
            default:
                // The checks stop at the first failure. A question index of 0 or less, or blank
                // message text, shakes the message text; a blank answer shakes the input field.
                if (activity.questionIndex <= 0 || StringsKt.isBlank(StringsKt.trim(((ButtonEditTextBinding) activity.getBinding()).messageText.getText().toString()).toString()))
                    ((ButtonEditTextBinding) activity.getBinding()).messageText.startAnimation(AnimationUtils.loadAnimation(activity, 2130772025));
                else if (StringsKt.isBlank(StringsKt.trim(String.valueOf(((ButtonEditTextBinding) activity.getBinding()).inputField.getText())).toString()))
                    ((ButtonEditTextBinding) activity.getBinding()).inputField.startAnimation(AnimationUtils.loadAnimation(activity, 2130772025));
                else if (activity.isRestore) {
                    // In restore mode the chosen question and the answer must match the stored ones.
                    SharedPreferences prefs = (SharedPreferences) AppUtils.getAppDataStore(activity).prefs;
                    // The answer is trimmed both when saved and when checked, so "  blue " matches
                    // a stored "blue". The comparison is case-sensitive.
                    String answer = StringsKt.trim(String.valueOf(((ButtonEditTextBinding) activity.getBinding()).inputField.getText())).toString();
                    // When no index is stored it reads as 0, which never matches, because
                    // validation above already required an index above 0.
                    if (activity.questionIndex == prefs.getInt("question_index", 0) && answer.equals(prefs.getString("question_answer", ""))) {
                        // Returns -1, Activity.RESULT_OK, so the caller learns that the answer was
                        // correct.
                        activity.setResult(-1);
                        activity.finish();
                    } else {
                        Toast.makeText(activity, 2131820789, 0).show();
                    }
                } else {
                    SharedPrefsHolder store = AppUtils.getAppDataStore(activity);
                    int index = activity.questionIndex;
                    ((SharedPreferences) store.prefs).edit().putInt("question_index", index).apply();
                    store = AppUtils.getAppDataStore(activity);
                    String answer = StringsKt.trim(String.valueOf(((ButtonEditTextBinding) activity.getBinding()).inputField.getText())).toString();
                    Intrinsics.checkNotNullParameter(answer, "value");
                    ((SharedPreferences) store.prefs).edit().putString("question_answer", answer).apply();
                    // Setup mode finishes without setting a result.
                    activity.finish();
                }
        }
    }
}
