package defaults;

import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

import protobuf.encode.ProtobufDataEncoder;

public final class DefaultEncoder implements ObjectEncoder<Object> {
    public final int kind;

    public DefaultEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, ObjectEncoderContext context) throws IOException {
        if (this.kind == 1) {
            Map.Entry entry = (Map.Entry) value;
            context.add(ProtobufDataEncoder.KEY_DESCRIPTOR, entry.getKey());
            context.add(ProtobufDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
            return;
        }
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
