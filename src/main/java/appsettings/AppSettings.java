package appsettings;

public final class AppSettings {
}
