package com.google.android.gms.internal.measurement;

import androidx.webkit.internal.WebViewGlueCommunicator;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import tasks.PendingTask;
import tasks.PendingTaskImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

public final class E1 {
    /** Tasks.forResult, as Firebase's inlined code calls it. */
    public static PendingTaskImpl j(Object value) {
        return new PendingTaskImpl(Tasks.forResult(value));
    }

    public static Object d(Task task) throws ExecutionException, InterruptedException {
        return Tasks.await(task);
    }

    public static PendingTaskImpl i(Exception error) {
        return new PendingTaskImpl(Tasks.forException(error));
    }

    public static PendingTaskImpl p(List<PendingTask> pending) {
        List<Task<Object>> tasks = new ArrayList<>();
        for (PendingTask task : pending) {
            tasks.add(task.task);
        }
        return new PendingTaskImpl(Tasks.whenAll(tasks).continueWith(done -> null));
    }

    public static boolean n(String webViewFeature) {
        return Arrays.asList(WebViewGlueCommunicator.getFactory().getWebViewFeatures()).contains(webViewFeature);
    }
}
