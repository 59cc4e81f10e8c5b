package com.bumptech.glide;

import android.util.Log;

public final class c_2 {
    public static void d(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
