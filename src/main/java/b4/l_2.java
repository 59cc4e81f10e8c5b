package b4;

public final class l_2 {
    public c4.c_2 e;
}
