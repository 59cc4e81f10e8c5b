package fragment;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public final class FragmentSavedState extends AbsSavedState {
    public FragmentSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }
}
