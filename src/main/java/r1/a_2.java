package r1;

public interface a_2 {
}
