package u1;

public final class D_2 implements r_2 {
    public final Object factory;

    public D_2(Object factory) {
        this.factory = factory;
    }
}
