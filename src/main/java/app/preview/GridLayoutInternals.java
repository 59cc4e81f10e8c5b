package app.preview;

public interface GridLayoutInternals {
    boolean C0();
}
