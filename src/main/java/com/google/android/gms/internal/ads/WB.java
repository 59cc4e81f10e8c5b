package com.google.android.gms.internal.ads;

import android.util.Log;

public final class WB {
    public static void l(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
