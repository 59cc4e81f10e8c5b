package L1;

public interface b_2 {
    d_2 b();
}
