package Y2;

import java.util.concurrent.Executor;

public final class o_2 {
    public o_2 i(Executor executor, Runnable next) {
        executor.execute(next);
        return this;
    }
}
