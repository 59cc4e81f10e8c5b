package adclient;

public final class AdLoaderHolder {
    public FailedAdLoader owner;
}
