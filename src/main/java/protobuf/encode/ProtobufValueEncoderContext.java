package protobuf.encode;

import encoders.FieldDescriptor;

public final class ProtobufValueEncoderContext {
    public final ProtobufDataEncoder encoder;
    public boolean encoded;
    public FieldDescriptor field;
    public boolean skipDefault;

    public ProtobufValueEncoderContext(ProtobufDataEncoder encoder) {
        this.encoder = encoder;
    }
}
