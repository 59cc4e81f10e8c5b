package protobuf.encode;

public interface Protobuf {
    int tag();
}
