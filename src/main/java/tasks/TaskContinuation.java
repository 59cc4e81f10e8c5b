package tasks;

public interface TaskContinuation {
    Object then(PendingTask task);
}
