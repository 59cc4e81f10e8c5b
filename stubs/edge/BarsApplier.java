// Stands in for the edge-to-edge set-up of androidx.activity.EdgeToEdge (activity 1.8): draws the content behind
// transparent-scrimmed system bars with icons readable on them. activity 1.8.0 is served but does not link here:
// its ComponentActivity implements core 1.7-1.9 interfaces (MenuHost, OnConfigurationChangedProvider,
// OnNewIntentProvider, ...) that the pinned core 1.6.0 lacks, and core 1.7 and newer use android:lStar, which
// Debian's aapt (framework API 29) cannot link. So the build keeps activity 1.2.4 and this copy.
package edge;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class BarsApplier {
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.getScrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.getScrim(navigationBarIsDark));
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        controller.setAppearanceLightStatusBars(!statusBarIsDark);
        controller.setAppearanceLightNavigationBars(!navigationBarIsDark);
    }

    public void adjustCutoutMode(Window window) {
    }
}
