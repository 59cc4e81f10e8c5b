// Stands in for PermissionX's ForwardToSettingsCallback (library not served here): told of the
// permissions denied for good, which only the system settings can grant now.
package permission;

import androidx.lifecycle.N_2;

import java.util.ArrayList;

public interface PermissionDeniedCallback {
    void onDenied(N_2 scope, ArrayList deniedList);
}
