package availability;

import unlock.BiometricCallback;

import kotlin.jvm.internal.Ref;

/** Kind 24: records in the flag whether the readiness check passed. */
public final class AvailabilityCallback implements BiometricCallback {
    public final int kind;
    public final Ref.BooleanRef available;

    public AvailabilityCallback(int kind, Ref.BooleanRef available) {
        this.kind = kind;
        this.available = available;
    }

    @Override
    public final void onSuccess() {
        available.element = true;
    }

    @Override
    public final void onError(Exception exception) {
        available.element = false;
    }
}
