package encoders;

public interface ValueEncoder<T> extends Encoder<T, Object> {
}
