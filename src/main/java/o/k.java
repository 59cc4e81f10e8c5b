package o;

public interface k {
    boolean e();
}
