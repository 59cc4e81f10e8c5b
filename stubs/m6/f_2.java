// Stands in for PermissionX's PermissionBuilder (library not served here), under the name the code
// uses: e(callback) asks for the permissions not yet held through the activity-result API. Those
// denied for good go to n (forward to settings) when it is set; otherwise the callback gets the
// all-granted flag and the granted and denied lists.
package m6;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.N_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import permission.PermissionDeniedCallback;
import permission.PermissionResultListener;

public final class f_2 {
    private static final AtomicInteger requests = new AtomicInteger();
    public PermissionDeniedCallback n;
    private final ComponentActivity activity;
    private final List<String> permissions;

    public f_2(ComponentActivity activity, List<String> permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    public void e(PermissionResultListener callback) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> asked = new ArrayList<>();
        for (String permission : permissions) {
            boolean held = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            (held ? granted : asked).add(permission);
        }
        if (asked.isEmpty()) {
            callback.onResult(true, granted, new ArrayList<>());
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permission_request_" + requests.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    ArrayList<String> denied = new ArrayList<>();
                    ArrayList<String> deniedForGood = new ArrayList<>();
                    for (String permission : asked) {
                        if (Boolean.TRUE.equals(result.get(permission))) {
                            granted.add(permission);
                        } else {
                            denied.add(permission);
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                                deniedForGood.add(permission);
                            }
                        }
                    }
                    if (n != null && !deniedForGood.isEmpty()) {
                        n.onDenied(new N_2(), deniedForGood);
                        return;
                    }
                    callback.onResult(denied.isEmpty(), granted, denied);
                });
        launcher[0].launch(asked.toArray(new String[0]));
    }
}
