package component;

public final class ComponentBuilder {
    public final Object[] parts;
    public final int kind;

    public ComponentBuilder(Object a, Object b, Object c, Object d, Object e, int kind) {
        this.parts = new Object[]{a, b, c, d, e};
        this.kind = kind;
    }
}
