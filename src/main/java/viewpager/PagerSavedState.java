package viewpager;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public final class PagerSavedState extends AbsSavedState {
    public int viewId;
    public int currentItem;
    public Object adapterState;

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }
}
