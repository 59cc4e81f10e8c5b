package sdk;

public final class TransportHolder {
    public Object context;
}
