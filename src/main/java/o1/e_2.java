package o1;

public interface e_2 {
}
