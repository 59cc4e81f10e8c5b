package keys;

import java.util.HashMap;
import java.util.Map;

public final class KeysMap {
    public final Map<String, String> entries = new HashMap<>();
}
