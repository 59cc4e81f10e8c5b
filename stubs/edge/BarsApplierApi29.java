// Stands in for androidx.activity.EdgeToEdgeApi29 (activity 1.8, copied: see BarsApplier): leaves the bars
// transparent and lets the system keep the navigation bar readable.
package edge;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class BarsApplierApi29 extends BarsApplierApi28 {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
    }
}
