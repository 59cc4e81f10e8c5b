package q1;

public interface x_2 {
    int c();

    void d();
}
