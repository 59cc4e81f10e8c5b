package widgets;

public abstract class OverflowPresenter implements o.k {
    public abstract boolean showOverflowMenu();
}
