package J3;

import android.view.View;

import com.google.android.material.color.MaterialColors;

public final class b_2 {
    public static int a(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    public static int i(View view, int colorAttr) {
        return MaterialColors.getColor(view, colorAttr);
    }

    public static int m(int backgroundColor, float overlayAlpha, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
