package provider;

import app.di.Provider;
import holder.ContextHolder;

public final class ProviderRef implements Provider {
    public final ContextHolder holder;
    public final int kind;

    public ProviderRef(ContextHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this.holder.context;
    }
}
