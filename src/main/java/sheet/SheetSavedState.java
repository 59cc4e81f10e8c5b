package sheet;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public final class SheetSavedState extends AbsSavedState {
    public SheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }
}
