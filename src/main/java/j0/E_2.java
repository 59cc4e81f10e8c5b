package j0;

public final class E_2 {
    public final String x;
    public final int y;

    public E_2(String x, int y) {
        this.x = x;
        this.y = y;
    }
}
