package c4;

import java.util.concurrent.Executor;

import Y2.o_2;

public final class b_2 {
    public final Object y = new Object();
    public final Executor x;
    public o_2 z = new o_2();

    public b_2(Executor x) {
        this.x = x;
    }
}
