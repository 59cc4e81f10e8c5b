package protobuf.encode;

public final class ProtobufImpl implements Protobuf {
    public final int tag;

    public ProtobufImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return this.tag;
    }
}
