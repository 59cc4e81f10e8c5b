package repository;

public final class RepositoryFactory {
    public final Object[] parts;

    public RepositoryFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        this.parts = new Object[]{a, b, c, d, e, f, g};
    }
}
