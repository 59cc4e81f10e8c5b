package lazy;

public interface Lazy {
    Object get();
}
