package delegate;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class CardDelegate {
    public Drawable drawable;
    public View view;

    public void setShadowPadding(int left, int top, int right, int bottom) {
        this.view.setPadding(left, top, right, bottom);
    }
}
