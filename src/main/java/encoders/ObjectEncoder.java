package encoders;

public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
