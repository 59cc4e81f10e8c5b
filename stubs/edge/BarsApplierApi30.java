// Stands in for androidx.activity.EdgeToEdgeApi30 (activity 1.8, copied: see BarsApplier).
package edge;

import android.view.Window;
import android.view.WindowManager;

public class BarsApplierApi30 extends BarsApplierApi29 {
    @Override
    public void adjustCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
