package item;

import android.graphics.drawable.Drawable;

/**
 * One key drawable of a keypad theme, drawn at scale times the key size.
 */
public final class DrawableItem {
    public Drawable drawable;
    public float scale = 1.0f;

    public DrawableItem() {
    }

    public DrawableItem(Drawable drawable) {
        this.drawable = drawable;
    }
}
