package binder;

public final class ParcelHelper {
    public static final int marker = 0;
}
