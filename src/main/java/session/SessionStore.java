package session;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SessionStore {
    public final Map<String, List> entries = new HashMap<>();

    public synchronized void saveEntries(String appId, List list) {
        this.entries.put(appId, list);
    }
}
