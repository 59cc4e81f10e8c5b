// AdMob stand-in (Play Services Ads is not served here): MediaView: the native ad's media (the
// placeholder has none).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import client.MediaContentWrapper;

public final class MediaView extends FrameLayout {
    private ImageView.ScaleType scaleType;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setMediaContent(MediaContentWrapper content) {
    }
}
