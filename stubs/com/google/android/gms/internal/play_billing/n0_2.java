// Stand-in for Play Billing's internal helpers: c reads the response code an activity result carries, f logs.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

public final class n0_2 {
    /** Play Billing's ERROR code, for a result with no data. */
    private static final int ERROR = 6;

    public final int a;

    private n0_2(int responseCode) {
        this.a = responseCode;
    }

    public static n0_2 c(Intent data, String tag) {
        if (data == null || data.getExtras() == null) {
            f(tag, "Got null intent!");
            return new n0_2(ERROR);
        }
        return new n0_2(data.getIntExtra("RESPONSE_CODE", ERROR));
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
