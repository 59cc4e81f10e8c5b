package o;

public interface n_2 {
}
