package com.rendanex.base.setup;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.widget.EditText;

import com.rendanex.base.R;
import com.rendanex.base.ui.pass.QuestionActivity;

import app.util.AppUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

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
}
