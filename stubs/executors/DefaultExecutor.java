// Stand-in for Firebase's default executor: runs each command on a new thread.
package executors;

import java.util.concurrent.Executor;

public enum DefaultExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        new Thread(command, "firebase-default").start();
    }
}
