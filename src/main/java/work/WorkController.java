package work;

import queue.TaskQueue;

public final class WorkController {
    public final TaskQueue taskQueue = new TaskQueue();
}
