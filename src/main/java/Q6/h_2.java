package Q6;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class h_2 {
    public static final AtomicReferenceFieldUpdater E = AtomicReferenceFieldUpdater.newUpdater(h_2.class, Object.class, "reusableState");
    public volatile Object reusableState;
}
