package transport;

public interface Transformer {
    Object apply(Object input);
}
