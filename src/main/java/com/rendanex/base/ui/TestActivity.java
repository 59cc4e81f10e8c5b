package com.rendanex.base.ui;

import app.setup.ScreenTask;

import app.ui.BaseActivity;

import ui.binding.UnlockRowBinding;

import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.RelativeLayout;

import com.rendanex.base.ui.lockview.UnlockView;

public final class TestActivity extends BaseActivity {

    /**
     * inflate binding
     */
    @Override
    public final void initBinding() {
        View view = getLayoutInflater().inflate(2131493067, null, false);
        // Only the unlock view is required. When it is absent, the exception names its resource.
        UnlockView unlockView = (UnlockView) a_2.e(view, 2131296993);
        if (unlockView == null) {
            String resourceName = view.getResources().getResourceName(2131296993);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new UnlockRowBinding((RelativeLayout) view, unlockView);
    }


    @Override
    public final void initViews() {
        // All loading goes through submit2 under the key "load" with a ScreenTask for this screen.
        submit2("load", new ScreenTask(this));
    }



}
