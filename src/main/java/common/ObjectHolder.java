package common;

public final class ObjectHolder {
    public final int kind;
    public final boolean flag;
    public Object value;

    public ObjectHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
