package app.list;

import android.widget.CompoundButton;

public abstract class ChipInternals {
    public CompoundButton.OnCheckedChangeListener F;
}
