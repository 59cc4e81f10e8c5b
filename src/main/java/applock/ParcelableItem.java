/*
 * Immutable parcelable holding a name, a long value and an int type, created through
 * ParcelCreator(20) and written field by field as a safe-parcel record.
 */
package applock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.v1_2;
import creators.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableItem
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new ParcelCreator(20);
    public final String name;
    public final long value;
    public final int type;

    public ParcelableItem(int type, long value, String name) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields go out as numbers 1, 2 and 3 for name, value and type; every write must stay
        // between the v1_2.C call and the v1_2.E call that receives its result.
        int start = v1_2.C(parcel, 20293);
        v1_2.x(parcel, 1, this.name);
        v1_2.F(parcel, 2, 8);
        parcel.writeLong(this.value);
        v1_2.F(parcel, 3, 4);
        parcel.writeInt(this.type);
        v1_2.E(parcel, start);
    }
}
