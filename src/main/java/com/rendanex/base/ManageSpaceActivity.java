package com.rendanex.base;

import app.setup.StorageClickListener;
import app.ui.BaseActivity;

import ui.binding.TwoTextBinding;

import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.rendanex.ad.view.NativeBanner;

public final class ManageSpaceActivity extends BaseActivity {

    /**
     * inflate binding
     */
    @Override
    public final void initBinding() {
        // missingId always holds the ID being checked, so the exception below names the first view
        // that was not found.
        View view = getLayoutInflater().inflate(2131492903, null, false);
        int missingId = 2131296352;
        // All four views are required, but only the two text views are kept in the binding; the
        // banner and the last text view are only checked for presence.
        if ((NativeBanner) a_2.e(view, 2131296352) != null) {
            missingId = 2131296383;
            AppCompatTextView titleText = (AppCompatTextView) a_2.e(view, 2131296383);
            if (titleText != null) {
                missingId = 2131296384;
                AppCompatTextView subtitleText = (AppCompatTextView) a_2.e(view, 2131296384);
                if (subtitleText != null) {
                    missingId = 2131296983;
                    if ((AppCompatTextView) a_2.e(view, 2131296983) != null) {
                        binding = new TwoTextBinding((RelativeLayout) view, titleText, subtitleText);
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * The subtitle and title views both use StorageClickListener, set apart by the second argument
     * 0 or 1.
     */
    @Override
    public final void initViews() {
        ((TwoTextBinding) getBinding()).subtitleText.setOnClickListener(new StorageClickListener(this, 0));
        ((TwoTextBinding) getBinding()).titleText.setOnClickListener(new StorageClickListener(this, 1));
    }
}
