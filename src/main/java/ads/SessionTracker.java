package ads;

import com.google.android.gms.internal.ads.Es;

import java.util.HashMap;

public final class SessionTracker {
    public final HashMap<String, Object> sessions = new HashMap<>();

    public static void startSession(SessionTracker tracker, String sessionId) {
        tracker.sessions.put(sessionId, (Es) () -> tracker.sessions.remove(sessionId));
    }
}
