package u1;

public final class y_2 implements r_2 {
    public final r_2 loader;
    public final int kind;

    public y_2(r_2 loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }
}
