package o;

public interface Z_2 {
}
