package slider;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public final class SliderSavedState extends AbsSavedState {
    public SliderSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }
}
