package recycler;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public final class RecyclerSavedState extends AbsSavedState {
    public RecyclerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }
}
