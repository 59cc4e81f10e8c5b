package u1;

public final class c_2 implements r_2 {
    public final int kind;
    public final z_2 factory;

    public c_2(int kind, z_2 factory) {
        this.kind = kind;
        this.factory = factory;
    }
}
