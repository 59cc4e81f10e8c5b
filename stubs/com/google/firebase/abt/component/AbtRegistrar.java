// Stand-in for Firebase A/B testing's component registrar; A/B testing is not served, so it gives nothing.
package com.google.firebase.abt.component;

import android.util.Log;

import container.ComponentContainer;

public final class AbtRegistrar {
    public static Object a(ComponentContainer container) {
        Log.d("FirebaseABTesting", "A/B testing is not served here");
        return null;
    }
}
