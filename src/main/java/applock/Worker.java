package applock;

public abstract class Worker {
    public abstract void release();
}
