package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.StringTripleParcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class a_2 implements Parcelable.Creator<StringTripleParcel> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public StringTripleParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] values = new String[3];
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id >= 1 && id <= 3) {
                values[id - 1] = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringTripleParcel(values[0], values[1], values[2]);
    }

    @Override
    public StringTripleParcel[] newArray(int size) {
        return new StringTripleParcel[size];
    }
}
