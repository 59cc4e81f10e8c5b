package fragments;

import java.util.ArrayList;

public final class OperationQueue {
    public final ArrayList<Runnable> pending = new ArrayList<>();

    public void runPending(boolean allowStateLoss) {
        ArrayList<Runnable> operations = new ArrayList<>(this.pending);
        this.pending.clear();
        for (Runnable operation : operations) {
            operation.run();
        }
    }
}
