// Stand-in for Firebase Remote Config's fetch step: fetches (see ConfigFetcher) and keeps what came in the
// fetched cache; nothing fetched leaves the cache as it was.
package fetch;

import android.util.Log;

import config.ConfigUpdate;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;

public final class FetchTaskContinuation implements Continuation<Object, Task<Object>> {
    public final ConfigFetcher fetcher;
    public final long minimumFetchInterval;
    public final HashMap headers;

    public FetchTaskContinuation(ConfigFetcher fetcher, long minimumFetchInterval, HashMap headers) {
        this.fetcher = fetcher;
        this.minimumFetchInterval = minimumFetchInterval;
        this.headers = headers;
    }

    @Override
    public Task<Object> then(Task<Object> cached) throws Exception {
        Log.d("FirebaseRemoteConfig", "fetch " + headers + ", minimum interval " + minimumFetchInterval + " s");
        ConfigValues fetched = fetcher.fetch();
        if (fetched != null) {
            fetcher.fetchedCache.put(fetched);
        }
        return Tasks.forResult(new ConfigUpdate(fetched));
    }
}
