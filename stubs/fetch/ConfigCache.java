// Stand-in for Firebase Remote Config's ConfigCacheClient: holds one set of key/values in memory.
package fetch;

import com.google.android.gms.tasks.Tasks;

import tasks.PendingTask;
import tasks.PendingTaskImpl;

public final class ConfigCache {
    private ConfigValues values;

    public synchronized PendingTaskImpl put(ConfigValues configValues) {
        values = configValues;
        return new PendingTaskImpl(Tasks.forResult(configValues));
    }

    public synchronized PendingTask get() {
        return new PendingTask(Tasks.forResult(values));
    }

    public synchronized ConfigValues current() {
        return values;
    }
}
