/*
 * Handles uncaught exceptions. It queues the throwable with the crash reporter, starts
 * ErrorActivity with the exception message, and then ends the process.
 */
package app.setup;

import crash.CrashReporter;

import android.content.Intent;
import android.util.Log;

import app.tasks.DispatchTask;

import crash.CrashCore;

import com.rendanex.base.MyApp;
import com.rendanex.base.ui.error.ErrorActivity;

import java.util.Collections;
import java.util.Map;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final MyApp app;

    public CrashHandler(MyApp myApp) {
        this.app = myApp;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        CrashReporter crashlytics = CrashReporter.getInstance();
        // A null throwable is only logged and is not sent to the reporter.
        if (th == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null);
        } else {
            Map emptyMap = Collections.EMPTY_MAP;
            CrashCore core = crashlytics.core;
            // The recording is handed to the core's worker executor, so it is queued rather than
            // run on the crashing thread.
            core.worker.execute(new DispatchTask(core, th));
        }
        Log.d("MyApp", "appCrash: " + th);
        MyApp myApp = this.app;
        Intent addFlags = new Intent(myApp.getApplicationContext(), ErrorActivity.class).addFlags(268468224);
        String message = th.getMessage();
        // A throwable without a message still gives ErrorActivity a non-null arg_err string.
        if (message == null) {
            message = "unknown error";
        }
        addFlags.putExtra("arg_err", message);
        myApp.startActivity(addFlags);
        // Exit status -1 ends the process once the error screen is requested; the throw below runs
        // only if System.exit returns.
        System.exit(-1);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
