package o;

public final class MenuViewInternals {
    public n_2 W;
    public androidx.lifecycle.Z_2 R;
    public widgets.OverflowPresenter Q;
}
