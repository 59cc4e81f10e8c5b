package androidx.lifecycle;

public abstract class A_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;

    public abstract void f(Object value);
}
