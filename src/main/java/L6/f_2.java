package L6;

public class f_2 {
    public Runnable parentHandle;

    public void p() {
        Runnable handle = this.parentHandle;
        this.parentHandle = null;
        if (handle != null) {
            handle.run();
        }
    }
}
