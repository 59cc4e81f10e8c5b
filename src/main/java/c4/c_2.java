package c4;

public final class c_2 {
    public b_2 a;
}
