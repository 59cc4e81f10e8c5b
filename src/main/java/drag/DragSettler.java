package drag;

public interface DragSettler {
    boolean continueSettling();
}
