/*
 * Security-question screen with a normal mode and a restore mode. With arg_restore set, it shows
 * the saved question chosen by the stored question_index (1 to 5) and relabels the confirm button.
 * In both modes the message text and the confirm button get QuestionClickListener with index 0 and
 * 1.
 */
package com.rendanex.base.ui.pass;

import ui.binding.ButtonEditTextBinding;

import android.content.SharedPreferences;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.rendanex.ad.view.NativeBanner;

import app.ui.BaseActivity;

import ui.passcode.QuestionClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

public final class QuestionActivity extends BaseActivity {
    public static final int defaultValue = 0;

    public int questionIndex;

    /**
     * True only when the launching intent carries arg_restore as true.
     */
    public boolean isRestore;

    @Override
    public final void initBinding() {
        View view = getLayoutInflater().inflate(2131492908, null, false);
        // i holds the id being checked, so the exception names the first child that is missing.
        int i = 2131296352;
        if ((NativeBanner) a_2.e(view, 2131296352) != null) {
            i = 2131296411;
            AppCompatButton button = (AppCompatButton) a_2.e(view, 2131296411);
            if (button != null) {
                i = 2131296525;
                AppCompatEditText text = (AppCompatEditText) a_2.e(view, 2131296525);
                if (text != null) {
                    i = 2131296967;
                    AppCompatTextView view1 = (AppCompatTextView) a_2.e(view, 2131296967);
                    if (view1 != null) {
                        i = 2131296983;
                        if ((AppCompatTextView) a_2.e(view, 2131296983) != null) {
                            binding = new ButtonEditTextBinding((RelativeLayout) view, button, text, view1);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        String string;
        // A missing extra reads as false, so normal mode skips the block below and keeps the
        // layout's own texts.
        boolean booleanExtra = getIntent().getBooleanExtra("arg_restore", false);
        this.isRestore = booleanExtra;
        if (booleanExtra) {
            ButtonEditTextBinding questionBinding = (ButtonEditTextBinding) getBinding();
            // question_index defaults to 0 when unset; 0 or any value outside 1 to 5 gives an
            // empty question text. Example: 3 shows the third question string.
            int savedIndex = ((SharedPreferences) AppUtils.getAppDataStore(this).prefs).getInt("question_index", 0);
            if (savedIndex == 1) {
                string = getString(2131820925);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            } else if (savedIndex == 2) {
                string = getString(2131820926);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            } else if (savedIndex == 3) {
                string = getString(2131820927);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            } else if (savedIndex == 4) {
                string = getString(2131820928);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            } else if (savedIndex != 5) {
                string = "";
            } else {
                string = getString(2131820929);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            }
            questionBinding.messageText.setText(string);
            ((ButtonEditTextBinding) getBinding()).confirmButton.setText(2131820606);
        }
        ((ButtonEditTextBinding) getBinding()).messageText.setOnClickListener(new QuestionClickListener(this, 0));
        ((ButtonEditTextBinding) getBinding()).confirmButton.setOnClickListener(new QuestionClickListener(this, 1));
    }
}
