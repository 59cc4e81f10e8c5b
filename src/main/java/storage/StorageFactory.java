package storage;

import app.di.Provider;

public final class StorageFactory implements Provider {
    public final int kind;

    public StorageFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this.kind;
    }
}
