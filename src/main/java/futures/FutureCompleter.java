package futures;

public interface FutureCompleter {
    boolean set(Object value);
}
