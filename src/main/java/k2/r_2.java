package k2;

import java.util.HashMap;
import java.util.Map;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public final Map<Object, Object> values = new HashMap<>();

        public Object a(Object key) {
            Object value = this.values.get(key);
            return value == null ? Boolean.FALSE : value;
        }
    }
}
