package factory;

import app.di.Provider;

public final class RuntimeFactory implements Provider {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public RuntimeFactory(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
