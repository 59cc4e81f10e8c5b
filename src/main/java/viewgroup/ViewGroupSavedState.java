package viewgroup;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public final class ViewGroupSavedState extends AbsSavedState {
    public ViewGroupSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }
}
