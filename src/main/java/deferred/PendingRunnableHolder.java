package deferred;

public final class PendingRunnableHolder {
    public Runnable pending;
}
