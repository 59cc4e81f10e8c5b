/*
 * Carries a text field's error text, and whether that error was shown, across state save and
 * restore on top of the superclass state.
 */
package app.ui.input;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.customview.view.AbsSavedState;

public final class TextInputSavedState extends AbsSavedState {
    /**
     * Built through code 0 of ParcelableFactory, which maps to this class.
     */
    public static final Parcelable.Creator<TextInputSavedState> CREATOR = new ParcelableFactory(0);

    public CharSequence error;
    public boolean errorShown;

    public TextInputSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Reads back in the order writeToParcel writes: superclass state, then the error char
        // sequence, then errorShown as an int.
        this.error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.errorShown = parcel.readInt() == 1;
    }

    public TextInputSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override // BaseSavedState
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextInputLayout.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" error=");
        sb.append(this.error);
        sb.append("}");
        return sb.toString();
    }

    @Override // BaseSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        TextUtils.writeToParcel(this.error, parcel, flags);
        // Written as an int; only the value 1 reads back as true.
        parcel.writeInt(this.errorShown ? 1 : 0);
    }
}
