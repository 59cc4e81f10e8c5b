package callbacks;

import com.google.android.gms.internal.ads.qd;

public interface AppCallbacks {
    void onLoaded(qd metadataRepo);

    void onFailed(Throwable error);
}
