package app.coroutines;

public abstract class RippleBorderDrawable implements t6.d_2 {
    public final t6.d_2 completion;

    public RippleBorderDrawable(t6.d_2 completion) {
        this.completion = completion;
    }

    public void releaseIntercepted() {
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
