package adclient;

public final class FailedAdLoader {
    public AdLoadListener listener;
}
