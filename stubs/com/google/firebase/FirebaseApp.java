// Stand-in for FirebaseApp (Firebase is not served here): gives the stand-ins the application they serve.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static final FirebaseApp instance = new FirebaseApp();

    public static FirebaseApp getInstance() {
        return instance;
    }

    public Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application is running", e);
        }
    }
}
