package proto;

public abstract class ProtoEnum {
    public final int number;

    public ProtoEnum(int number) {
        this.number = number;
    }
}
