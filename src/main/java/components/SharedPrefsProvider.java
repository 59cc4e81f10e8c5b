package components;

import holders.SharedPrefsHolder;

public final class SharedPrefsProvider {
    public final SharedPrefsHolder holder;
    public final Registry registry;

    public SharedPrefsProvider(SharedPrefsHolder holder, Registry registry) {
        this.holder = holder;
        this.registry = registry;
    }
}
