package effects;

public final class Offset {
    public float x;
    public float y;
}
