// Stand-in for Crashlytics' report store: each recorded event is written to the app's log and to a file in
// files/crash_reports, where it stays until sendReports (there is no server: sending logs it and drops it).
package reports;

import android.util.Log;

import session.EventInfo;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ReportCoordinator {
    private final File dir;
    public Object store;
    public Object id;

    public ReportCoordinator(File dir) {
        this.dir = dir;
    }

    public synchronized void persistEvent(Throwable error, Thread thread, String type, EventInfo info, boolean allThreads) {
        Log.e("FirebaseCrashlytics", "Recorded " + type + " event on " + thread.getName() + " for session " + info.sessionId, error);
        dir.mkdirs();
        File file = new File(dir, info.sessionId + "_" + System.nanoTime() + ".txt");
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            out.println(type + " " + info.timestamp + " " + thread.getName() + " " + info.customKeys);
            error.printStackTrace(out);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not keep the report", e);
        }
    }

    public synchronized void sendReports() {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            try {
                Log.i("FirebaseCrashlytics", "Sending report " + file.getName() + "\n" + new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                file.delete();
            } catch (IOException e) {
                Log.w("FirebaseCrashlytics", "Could not read report " + file.getName(), e);
            }
        }
    }
}
