package functions;

public interface UnaryCallback {
    Object invoke(Object value);
}
