// Stand-in for Firebase's global library version registrar.
package versions;

public final class VersionRegistrar {
    public static VersionRegistrar instance;
    public final int kind;

    public VersionRegistrar(int kind) {
        this.kind = kind;
    }
}
