package tasks;

import java.util.HashMap;
import java.util.Map;

public final class Store {
    public final Map<Object, Object> values = new HashMap<>();
}
