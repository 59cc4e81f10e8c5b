package effects;

import android.view.View;

public abstract class OffsetController {
    public final Offset offset = new Offset();
    public float amount;
    public View view;

    public abstract void applyOffset();

    public abstract void applyAmount();
}
