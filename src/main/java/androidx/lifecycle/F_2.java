package androidx.lifecycle;

public final class F_2 {
    public int x;
    public int y;
    public boolean z = true;
    public boolean A = true;
    public LifecycleRegistry C;
}
