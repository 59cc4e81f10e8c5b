package overlay;

public interface OverlayTask {
    void perform();
}
