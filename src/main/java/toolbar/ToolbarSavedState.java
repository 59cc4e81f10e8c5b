package toolbar;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public final class ToolbarSavedState extends AbsSavedState {
    public ToolbarSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }
}
