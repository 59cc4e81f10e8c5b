package t6;

public final class e_2 {
    public static final e_2 x = new e_2();
}
