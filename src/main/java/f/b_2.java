package f;

public interface b_2 {
    void g(Object result);
}
