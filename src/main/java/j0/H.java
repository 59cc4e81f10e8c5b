package j0;

import java.util.ArrayDeque;
import java.util.HashMap;

public final class H {
    public final ArrayDeque<E_2> C = new ArrayDeque<>();
    public final Fragments c = new Fragments();

    public static final class Fragments {
        public final HashMap<String, t_2> active = new HashMap<>();

        public t_2 i(String who) {
            return this.active.get(who);
        }
    }
}
