package behavior;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public final class BehaviorSavedState extends AbsSavedState {
    public BehaviorSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }
}
