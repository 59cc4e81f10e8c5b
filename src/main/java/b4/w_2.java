package b4;

import java.util.concurrent.TimeoutException;

import Y2.o_2;

public final class w_2 {
    public static void a(o_2 task) throws InterruptedException, TimeoutException {
    }
}
