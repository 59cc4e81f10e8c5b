package clientbase;

import android.os.Parcel;

public abstract class RequestParcel {
    public abstract void writeToParcel(Parcel parcel, int flags);
}
