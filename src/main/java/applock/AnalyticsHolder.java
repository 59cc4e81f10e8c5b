package applock;

public final class AnalyticsHolder {
    public AnalyticsLogger logger;

    public static void checkInitialized(AnalyticsLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
