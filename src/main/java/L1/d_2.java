package L1;

public final class d_2 {
    public volatile boolean recycled;
}
