package tasks;

public interface QueuedTask {
    void process();
}
