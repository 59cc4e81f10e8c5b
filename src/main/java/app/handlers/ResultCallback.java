package app.handlers;

/** Hears a finished download's result. */
public interface ResultCallback {
    void g(Object result);
}
