package keys;

import java.util.HashMap;
import java.util.Map;

public final class MetadataWriter {
    public final Map<String, Map> written = new HashMap<>();

    public synchronized void writeKeys(String sessionId, Map keys, boolean internal) {
        this.written.put((internal ? "internal-keys:" : "keys:") + sessionId, keys);
    }
}
