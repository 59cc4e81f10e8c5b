package app.ui.tint;

import android.content.res.ColorStateList;
import android.widget.TextView;

/**
 * Tints a text view's compound drawables with one colour.
 */
public final class TintHelper {
    public static void applyTint(TextView view, int color) {
        view.setCompoundDrawableTintList(ColorStateList.valueOf(color));
    }
}
