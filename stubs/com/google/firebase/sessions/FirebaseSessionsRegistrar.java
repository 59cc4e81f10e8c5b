// Stand-in for Firebase sessions' component registrar; sessions are not served, so it gives nothing.
package com.google.firebase.sessions;

import android.util.Log;

import container.ComponentContainer;

public final class FirebaseSessionsRegistrar {
    public static Object a(ComponentContainer container) {
        Log.d("FirebaseSessions", "sessions are not served here");
        return null;
    }

    public static Object b(ComponentContainer container) {
        return a(container);
    }
}
