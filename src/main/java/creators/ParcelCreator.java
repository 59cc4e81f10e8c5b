package creators;

import android.os.Parcel;
import android.os.Parcelable;

import applock.ParcelableItem;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator<ParcelableItem> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableItem createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        long value = 0;
        int type = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    value = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableItem(type, value, name);
    }

    @Override
    public ParcelableItem[] newArray(int size) {
        return new ParcelableItem[size];
    }
}
