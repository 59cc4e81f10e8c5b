// Stand-in for Firebase Remote Config's activate step after a successful fetch.
package remoteconfig;

import com.google.android.gms.tasks.Tasks;

import tasks.PendingResult;
import tasks.ResultContinuation;

public final class FetchSuccessContinuation implements ResultContinuation {
    public final RemoteConfig remoteConfig;

    public FetchSuccessContinuation(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public PendingResult then(Object value) {
        return new PendingResult(Tasks.forResult(remoteConfig.activate()));
    }
}
