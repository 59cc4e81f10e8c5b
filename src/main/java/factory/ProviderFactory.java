package factory;

import app.di.Provider;
import lazy.Lazy;

public final class ProviderFactory implements Provider {
    public final int kind;
    public final Object first;
    public final Object second;

    public ProviderFactory(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        return ((Lazy) this.second).get();
    }
}
