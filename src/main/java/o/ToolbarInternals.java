package o;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ToolbarInternals {
    public MenuViewInternals x;
    public final MenuHost g0 = new MenuHost();

    public static final class MenuHost {
        public final CopyOnWriteArrayList<Object> z = new CopyOnWriteArrayList<>();
    }
}
