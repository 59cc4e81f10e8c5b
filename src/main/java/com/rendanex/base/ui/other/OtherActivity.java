/*
 * Shows a screen of four tappable text entries. initBinding inflates the layout and checks each
 * required child by id. It builds a FourTextBinding, or throws with the name of the first missing
 * id. initViews, which casts getBinding, then gives each text an OtherClickListener that differs
 * only by index 0 to 3.
 */
package com.rendanex.base.ui.other;

import ui.binding.FourTextBinding;

import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.rendanex.ad.view.NativeBanner;

import app.ui.BaseActivity;

import other.OtherClickListener;

public final class OtherActivity extends BaseActivity {
    @Override
    public final void initBinding() {
        View view = getLayoutInflater().inflate(2131492905, null, false);
        // i holds the id being checked, so the exception can name it; each lookup that succeeds
        // moves it to the next id.
        int i = 2131296352;
        // Some children are only checked for presence and are not kept in the binding.
        if ((NativeBanner) a_2.e(view, 2131296352) != null) {
            i = 2131296951;
            AppCompatTextView view1 = (AppCompatTextView) a_2.e(view, 2131296951);
            if (view1 != null) {
                i = 2131296964;
                AppCompatTextView view2 = (AppCompatTextView) a_2.e(view, 2131296964);
                if (view2 != null) {
                    i = 2131296973;
                    AppCompatTextView view3 = (AppCompatTextView) a_2.e(view, 2131296973);
                    if (view3 != null) {
                        i = 2131296978;
                        AppCompatTextView view4 = (AppCompatTextView) a_2.e(view, 2131296978);
                        if (view4 != null) {
                            i = 2131296983;
                            if ((AppCompatTextView) a_2.e(view, 2131296983) != null) {
                                binding = new FourTextBinding((RelativeLayout) view, view1, view2, view3, view4);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so i still holds that missing id.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        ((FourTextBinding) getBinding()).valueText.setOnClickListener(new OtherClickListener(this, 0));
        ((FourTextBinding) getBinding()).timeText.setOnClickListener(new OtherClickListener(this, 1));
        ((FourTextBinding) getBinding()).dateText.setOnClickListener(new OtherClickListener(this, 2));
        ((FourTextBinding) getBinding()).labelText.setOnClickListener(new OtherClickListener(this, 3));
    }
}
