package com.rendanex.base.setup;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.rendanex.base.R;
import com.rendanex.base.ui.pass.QuestionActivity;

import app.util.AppUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Setting the security question and its answer. */
public class QuestionTest extends Screens {

    @Test
    public void answerIsSavedOnlyWithQuestionAndAnswer() {
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        SharedPreferences prefs = AppUtils.getAppDataStore(activity).prefs;
        EditText answer = activity.findViewById(R.id.edit_answer);
        answer.setText("Rex");
        activity.findViewById(R.id.btn_confirm).performClick();
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.text_question).performClick();
        idle();
        dialogRoot().findViewById(R.id.row_subtitle).performClick();
        assertEquals(2, activity.questionIndex);
        answer.setText("   ");
        activity.findViewById(R.id.btn_confirm).performClick();
        assertFalse(activity.isFinishing());
        assertFalse(prefs.contains("question_answer"));

        answer.setText(" Rex ");
        activity.findViewById(R.id.btn_confirm).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(2, prefs.getInt("question_index", 0));
        assertEquals("Rex", prefs.getString("question_answer", null));
    }

    @Test
    public void restoreAcceptsOnlyTheStoredQuestionAndAnswer() {
        SharedPreferences prefs = AppUtils.getAppDataStore(RuntimeEnvironment.getApplication()).prefs;
        prefs.edit().putInt("question_index", 2).putString("question_answer", "Rex").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class).putExtra("arg_restore", true);
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
        EditText answer = activity.findViewById(R.id.edit_answer);
        activity.findViewById(R.id.text_question).performClick();
        idle();
        dialogRoot().findViewById(R.id.row_subtitle).performClick();

        answer.setText("Max");
        activity.findViewById(R.id.btn_confirm).performClick();
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.message_not_recognized), ShadowToast.getTextOfLatestToast());

        answer.setText(" Rex ");
        activity.findViewById(R.id.btn_confirm).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
