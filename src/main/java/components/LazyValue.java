package components;

public interface LazyValue {
    Object get();
}
