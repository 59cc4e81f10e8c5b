package app.lock.ui;

import contract.SimpleContract;
import result.ActivityLauncher;

/**
 * Lifecycle observer that registers the three setup result launchers with the activity's registry.
 */
public final class LockLaunchers implements androidx.lifecycle.e_2 {
    public ActivityLauncher useStateLauncher;
    public ActivityLauncher createPassLauncher;
    public ActivityLauncher selectAppLauncher;
    public final SetupLockFragment owner;
    public final d.j registry;

    public LockLaunchers(SetupLockFragment setupLockFragment, d.j activityResultRegistry) {
        this.owner = setupLockFragment;
        this.registry = activityResultRegistry;
    }

    @Override
    public final void b(androidx.lifecycle.s_2 lifecycleOwner) {
        // Each key must be unique in the registry, and the callback mode passed here must match
        // its key.
        this.useStateLauncher = this.registry.d(
                "use_state",
                new SimpleContract(3),
                new LockResultCallback(owner, 0)
        );
        this.createPassLauncher = this.registry.d(
                "create_pass",
                new SimpleContract(3),
                new LockResultCallback(owner, 1)
        );
        this.selectAppLauncher = this.registry.d(
                "select_app",
                new SimpleContract(3),
                new LockResultCallback(owner, 2)
        );
    }
}
