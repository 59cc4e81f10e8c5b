package q1;

public final class k {
    public final Recycler e = new Recycler();

    public static final class Recycler {
        public void e(x_2 resource, boolean forceNextFrame) {
            resource.d();
        }
    }
}
