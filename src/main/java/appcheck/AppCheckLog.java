package appcheck;

public final class AppCheckLog {
    public static final AppCheckLog instance = new AppCheckLog("FirebaseAppCheck");
    public final String tag;

    public AppCheckLog(String tag) {
        this.tag = tag;
    }
}
