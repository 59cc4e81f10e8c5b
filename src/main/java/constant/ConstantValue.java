package constant;

import app.di.Provider;

public final class ConstantValue implements Provider {
    public final int kind;

    public ConstantValue(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this.kind;
    }
}
