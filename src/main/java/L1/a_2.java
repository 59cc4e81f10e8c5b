package L1;

public interface a_2 {
    Object n();
}
