package applock;

import android.os.Bundle;

public interface AnalyticsListener {
    void onListenerRegistered();

    void logEvent(String appId, String eventName, Bundle bundle);
}
