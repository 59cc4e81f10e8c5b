package components;

public final class Registrar {
    public static void register(Registry registry) {
        synchronized (registry) {
            if (!registry.entries.contains(Registrar.class)) {
                registry.entries.add(Registrar.class);
            }
        }
    }
}
