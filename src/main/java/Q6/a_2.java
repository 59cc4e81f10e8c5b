package Q6;

public final class a_2 {
    public static final Object d = new Object();
}
