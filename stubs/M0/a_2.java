// Stands in for androidx.viewbinding.ViewBinding (not served here), under the name the code uses.
package M0;

import android.view.View;

public interface a_2 {
    View c();
}
