package androidx.profileinstaller;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

public final class ShadowDrawable extends GradientDrawable {
    public float maxShadowSize;
    public float radius;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;

    public void updateBounds(Rect bounds) {
        setCornerRadius(this.radius);
        if (bounds != null) {
            setBounds(bounds);
        }
    }
}
