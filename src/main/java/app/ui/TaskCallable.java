/*
 * Callable that runs compute on the argument given at construction and also declares onResult for
 * handing back a result.
 */
package app.ui;

import java.util.concurrent.Callable;

public abstract class TaskCallable
        implements Callable {
    
    public final Object arg;
    
    public TaskCallable(Object arg) {
        this.arg = arg;
    }
    
    
    public abstract Object compute(Object arg);
    
    public abstract void onResult(Object result);
    
    
    
    
    @Override
    public final Object call() {
        return compute(arg);
    }
}
