package components;

public final class Registries {
    public static final Registry defaultRegistry = new Registry();
}
