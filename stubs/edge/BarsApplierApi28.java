// Stands in for androidx.activity.EdgeToEdgeApi28 (activity 1.8, copied: see BarsApplier).
package edge;

import android.view.Window;
import android.view.WindowManager;

public class BarsApplierApi28 extends BarsApplier {
    @Override
    public void adjustCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
