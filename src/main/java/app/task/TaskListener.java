package app.task;

/**
 * Hears how a download or other background job goes: progress in percent, then the result or the
 * failure.
 */
public interface TaskListener {
    void onSuccess(Object result);

    void onFailed(Exception exception);

    void onProgress(String id, int progress);
}
