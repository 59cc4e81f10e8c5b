package store;

public final class AppDatabaseHolder {
    public final Object[] parts;
    public final int kind;

    public AppDatabaseHolder(Object a, Object b, Object c, Object d, int kind) {
        this.parts = new Object[]{a, b, c, d};
        this.kind = kind;
    }
}
