package appbar;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public final class AppBarSavedState extends AbsSavedState {
    public AppBarSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }
}
