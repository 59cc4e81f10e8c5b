package button;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public final class ButtonSavedState extends AbsSavedState {
    public ButtonSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }
}
