/*
 * Shows a guide screen chosen by an integer passed in the launching intent. newIntent stores that
 * integer under "arg_guide", and initBinding inflates the layout into an ImageFrameBinding.
 * initViews reads the integer back and wires the close button and root to GuideClickListener. It
 * then puts a guide fragment into the frame container, finishes the activity, or inflates the
 * integer as a layout into that container.
 */
package com.rendanex.base.ui.guide;

import ui.binding.ImageFrameBinding;

import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.a_2;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import app.ui.BaseActivity;

import guide.FirstGuideFragment;
import guide.GuideClickListener;
import guide.SecondGuideFragment;

import androidx.fragment.app.FragmentTransaction;

public final class GuideActivity extends BaseActivity {
    public static final int mode = 0;

    public static final int GUIDE_TYPE_NONE = 0;

    /** The guide screen showing guide {@code guide} ("arg_guide"). */
    public static Intent newIntent(Context context, int guide) {
        return new Intent(context, GuideActivity.class).putExtra("arg_guide", guide);
    }

    @Override
    public final void initBinding() {
        // Each required view is looked up in turn, and id is reassigned before every lookup, so
        // when one comes back null the exception below names that view's resource.
        LayoutInflater inflater = getLayoutInflater();
        View rootView = inflater.inflate(2131492896, null, false);
        int id = 2131296385;
        AppCompatImageButton closeButton = (AppCompatImageButton) a_2.e(rootView, id);
        if (closeButton != null) {
            RelativeLayout root = (RelativeLayout) rootView;

            id = 2131296566;
            FrameLayout frameContainer = (FrameLayout) a_2.e(rootView, id);
            if (frameContainer != null) {
                this.binding = new ImageFrameBinding(root,closeButton,root,frameContainer);
                return;
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final boolean shouldShowAds() {
        return false;
    }

    @Override
    public final void initViews() {
        // A missing extra yields 0, which matches GUIDE_TYPE_NONE and closes the screen at once.
        int type = getIntent().getIntExtra("arg_guide", 0);

        ((ImageFrameBinding) getBinding()).closeButton.setOnClickListener(new GuideClickListener(this, 0));
        ((ImageFrameBinding) getBinding()).root.setOnClickListener(new GuideClickListener(this, 1));

        if (type == 1) {
            FirstGuideFragment fragment = new FirstGuideFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The container id is the one initBinding requires for frameContainer, so the fragment
            // replaces whatever that frame already shows.
            transaction.replace(2131296566, fragment);
            transaction.commit();
        } else if (type == 2) {
            SecondGuideFragment fragment = new SecondGuideFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(2131296566, fragment);
            transaction.commit();
        } else if (type == GUIDE_TYPE_NONE) {
            finish();
        } else {
            // Any other value is a layout resource shown inside the frame.
            LayoutInflater inflater = LayoutInflater.from(this);
            // With attachToRoot true, the inflated views are added directly as children of
            // frameContainer.
            inflater.inflate(type, ((ImageFrameBinding) getBinding()).frameContainer, true);
        }
    }
}
