package app.view;

import android.widget.TextView;

public final class ViewUtils {

    public static void applyTextColor(TextView view, int color) {
        view.setTextColor(color);
    }
}
