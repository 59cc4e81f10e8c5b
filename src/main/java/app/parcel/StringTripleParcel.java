/*
 * Carries three strings in a SafeParcelable. writeToParcel writes them under field ids 1, 2 and 3,
 * between an opening call and a closing call that takes the opening call's result. CREATOR is
 * built with the argument 27.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a_2;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.internal.measurement.v1_2;

public final class StringTripleParcel extends AbstractSafeParcelable {
  public final String first, second, third;

  public StringTripleParcel(String str1, String str2, String str3) {
    this.first = str1;
    this.second = str2;
    this.third = str3;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // p is handed to the closing call at the end, so the three field writes must stay between
    // these two calls.
    int p = v1_2.C(out, 20293);
    v1_2.x(out, 1, first);
    v1_2.x(out, 2, second);
    v1_2.x(out, 3, third);
    v1_2.E(out, p);
  }

  public static final Parcelable.Creator<StringTripleParcel> CREATOR = new a_2(27);
}
