/*
 * Registers three activity-result launchers for the setup fragment when its lifecycle reaches
 * onCreate, each sending results to a LockResultCallback with its own mode. The launcher fields
 * stay null until that callback runs, so launching must wait until after onCreate.
 */
package app.lock.ui;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LockLaunchers implements DefaultLifecycleObserver {
    /**
     * Set in onCreate; null before it.
     */
    public ActivityResultLauncher useStateLauncher;
    public ActivityResultLauncher createPassLauncher;
    public ActivityResultLauncher selectAppLauncher;
    public final SetupLockFragment owner;
    public final ActivityResultRegistry registry;

    public LockLaunchers(SetupLockFragment setupLockFragment, ActivityResultRegistry activityResultRegistry) {
        this.owner = setupLockFragment;
        this.registry = activityResultRegistry;
    }

    /**
     * Modes 0, 1 and 2 pair with the keys "use_state", "create_pass" and "select_app" in that
     * order. The activity's registry holds all three, so each key must stay distinct to keep the
     * callbacks apart.
     */
    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        this.useStateLauncher = this.registry.register(
                "use_state",
                new ActivityResultContracts.StartActivityForResult(),
                new LockResultCallback(owner, 0)
        );
        this.createPassLauncher = this.registry.register(
                "create_pass",
                new ActivityResultContracts.StartActivityForResult(),
                new LockResultCallback(owner, 1)
        );
        this.selectAppLauncher = this.registry.register(
                "select_app",
                new ActivityResultContracts.StartActivityForResult(),
                new LockResultCallback(owner, 2)
        );
    }
}
