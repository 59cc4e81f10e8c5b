// Stand-in for Firebase Crashlytics (not served here): records to the app's own log and keeps reports on the
// device until they are sent (see CrashController).
package crash;

import com.google.firebase.FirebaseApp;

public final class CrashReporter {
    private static CrashReporter instance;

    public final CrashCore core;

    private CrashReporter() {
        core = new CrashCore(FirebaseApp.getInstance().getApplicationContext());
    }

    public static synchronized CrashReporter getInstance() {
        if (instance == null) {
            instance = new CrashReporter();
        }
        return instance;
    }
}
