package queue;

import java.util.ArrayDeque;

public final class TaskQueue {
    public final ArrayDeque<Object> tasks = new ArrayDeque<>();

    public synchronized void enqueue(Object task) {
        this.tasks.add(task);
    }
}
