package contentinfo;

import holders.SharedPrefsHolder;

public final class Wrapper {
    public final SharedPrefsHolder holder;

    public Wrapper(SharedPrefsHolder holder) {
        this.holder = holder;
    }
}
