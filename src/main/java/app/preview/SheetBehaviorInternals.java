package app.preview;

import drag.DragSettler;

public abstract class SheetBehaviorInternals {
    public DragSettler M;
    public int L;

    public abstract void E(int state);
}
