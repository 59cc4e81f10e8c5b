package applock;

import android.util.Log;

public final class AnalyticsLogger {
    public final Channel warnings = new Channel(Log.WARN);

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String subject, String message) {
            Log.println(this.priority, "FA", message + ": " + subject);
        }
    }
}
