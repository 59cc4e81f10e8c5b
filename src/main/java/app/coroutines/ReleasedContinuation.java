package app.coroutines;

import kotlin.coroutines.i_2;

public final class ReleasedContinuation implements t6.d_2 {
    public static final ReleasedContinuation INSTANCE = new ReleasedContinuation();

    @Override
    public i_2 getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }
}
