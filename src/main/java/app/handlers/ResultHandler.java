package app.handlers;

/** Handles a finished file download's result. */
public interface ResultHandler {
    void g(Object result);
}
