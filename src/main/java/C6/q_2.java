package C6;

public final class q_2 {
    public static e_2 a(Class type) {
        return new e_2(type);
    }
}
