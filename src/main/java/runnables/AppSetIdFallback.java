package runnables;

public final class AppSetIdFallback {
    public Object client;
}
