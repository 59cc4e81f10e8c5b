package util.tasks;

import com.google.android.gms.tasks.Task;

import app.ui.input.CountDownCompleteListener;

import threads.CountingThreadFactory;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Static helper that waits for a {@link PendingTask} on the calling thread, even the main thread.
 */
public abstract class TaskAwaiter {

  /** Single-thread executor on which task completion is signalled. */
  public static final ExecutorService executor;

  static {
    // One worker thread is created; the executor below is fixed at exactly one.
    ThreadFactory factory =
        new CountingThreadFactory(1, new AtomicLong(1));
    RejectedExecutionHandler discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
    // One worker with an unbounded queue. Work rejected after shutdown is silently dropped instead
    // of throwing. The wrapper hides the pool's setters, so the public field cannot resize it.
    ExecutorService executorService =
        Executors.unconfigurableExecutorService(
            new ThreadPoolExecutor(
                1,
                1,
                0,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(),
                factory,
                discardPolicy));

    // Register a shutdown hook for the executor
    Runnable shutdownTask = new ExecutorShutdownTask(executorService);

    TimeUnit timeUnit = TimeUnit.SECONDS;

    // At VM exit, shutdownTask runs with the executor it was given.
    Runtime.getRuntime().addShutdownHook(
        new Thread(
            shutdownTask,
            "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));

    executor = executorService;
  }

  /**
   * Waits for the task to complete, up to 3 seconds on the main thread and 4 seconds elsewhere.
   *
   * @throws CancellationException if the task was canceled
   * @throws IllegalStateException if the task completed with a failure
   * @throws InterruptedException if the current thread was interrupted while waiting
   * @throws TimeoutException if the task did not complete in time
   */
  public static void await(Task task)
      throws InterruptedException, TimeoutException {
    CountDownLatch latch = new CountDownLatch(1);
    CountDownCompleteListener listener =
        new CountDownCompleteListener(19, latch);
    // The listener gets the latch and is delivered on executor, not the caller's thread.
    // Otherwise, blocking the main thread below could stall its own delivery.
    task.addOnCompleteListener(executor, listener);

    // The main thread waits 3 s, other threads 4 s. The await result is ignored; the task state
    // checks below decide the outcome.
    if (Looper.getMainLooper() == Looper.myLooper()) {
      latch.await(3000L, TimeUnit.MILLISECONDS);
    } else {
      latch.await(4000L, TimeUnit.MILLISECONDS);
    }

    // Cancellation is checked before the general completed-with-failure branch. A task still
    // incomplete after the wait is reported as a timeout.
    if (task.isSuccessful()) {
      // The result is read and discarded.
      task.getResult();
    } else if (task.isCanceled()) {
      throw new CancellationException("Task is already canceled");
    } else if (task.isComplete()) {
      throw new IllegalStateException(task.getException());
    } else {
      throw new TimeoutException();
    }
  }
}
