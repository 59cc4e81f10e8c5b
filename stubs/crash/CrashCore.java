// Stand-in for Crashlytics' CrashlyticsCore: collection settings, the controller, and the worker that records
// events (inline, so a record is on disk before a crashing app exits).
package crash;

import android.content.Context;

import executors.InlineExecutor;

import util.tasks.CollectionSettings;

import java.io.File;
import java.util.concurrent.Executor;

public final class CrashCore {
    public final CollectionSettings settings = new CollectionSettings();
    public final CrashController controller;
    public final Executor worker = InlineExecutor.INSTANCE;

    CrashCore(Context context) {
        controller = new CrashController(new File(context.getFilesDir(), "crash_reports"), settings);
    }
}
