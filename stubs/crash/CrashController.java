// Stand-in for Crashlytics' CrashlyticsController: one session per process; kept reports are sent when the app
// turns collection on or asks to send them (reportAction true), and reportsHandled completes after that answer.
package crash;

import com.google.android.gms.tasks.Tasks;

import executors.InlineExecutor;

import reports.ReportCoordinator;

import util.tasks.CollectionSettings;

import java.io.File;
import java.util.concurrent.Executor;

import tasks.PendingTask;

public final class CrashController {
    public final UncaughtHandler uncaughtHandler = null;
    public final ReportCoordinator reportCoordinator;
    public final ReportSignal reportAction = new ReportSignal();
    public final ReportSignal reportsHandled = new ReportSignal();
    public final ReportSender reportSender = new ReportSender();
    public final BackgroundWorker backgroundWorker = new BackgroundWorker(InlineExecutor.INSTANCE);
    private String sessionId = "session-" + System.currentTimeMillis();

    CrashController(File reportDir, CollectionSettings settings) {
        reportCoordinator = new ReportCoordinator(reportDir);
        settings.readySignal.task.task.addOnSuccessListener(InlineExecutor.INSTANCE, unused -> reportCoordinator.sendReports());
        reportAction.task.task.addOnSuccessListener(InlineExecutor.INSTANCE, send -> {
            if (Boolean.TRUE.equals(send)) {
                reportCoordinator.sendReports();
            }
            reportsHandled.trySet(null);
        });
    }

    /** Reports are written as they are recorded, so nothing is left to submit. */
    public static PendingTask submitPending(CrashController controller) {
        return new PendingTask(Tasks.forResult(null));
    }

    public String currentSessionId() {
        return sessionId;
    }

    public final class ReportSender {
        public PendingTask send(Executor executor, Object settings) {
            executor.execute(reportCoordinator::sendReports);
            return new PendingTask(Tasks.forResult(null));
        }
    }

    public static final class BackgroundWorker {
        public final Executor executor;

        public BackgroundWorker(Executor executor) {
            this.executor = executor;
        }
    }

    /** Opens sessionId, or closes it when finalize is set. */
    public void handleSession(String sessionId, boolean finalize) {
        this.sessionId = finalize ? null : sessionId;
    }
}
