// Stand-in for Crashlytics' event metadata: the session, the time in seconds and the custom keys.
package session;

import java.util.Map;

public final class EventInfo {
    public final String sessionId;
    public final long timestamp;
    public final Map customKeys;

    public EventInfo(String sessionId, long timestamp, Map customKeys) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.customKeys = customKeys;
    }
}
