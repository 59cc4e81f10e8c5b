package crash;

public final class CrashHandler {
    public CrashController controller;
}
