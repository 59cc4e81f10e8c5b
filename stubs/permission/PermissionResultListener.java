// Stands in for PermissionX's RequestCallback (library not served here).
package permission;

import java.util.ArrayList;

public interface PermissionResultListener {
    void onResult(boolean allGranted, ArrayList grantedList, ArrayList deniedList);
}
