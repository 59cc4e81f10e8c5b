package j0;

public final class B_2 {
    public final Provider a;

    public B_2(Provider a) {
        this.a = a;
    }

    public interface Provider {
        boolean o();

        void s();
    }
}
