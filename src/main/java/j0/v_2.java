package j0;

public final class v_2 {
    public Host D;

    public interface Host {
        void P();
    }
}
