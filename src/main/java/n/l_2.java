package n;

public interface l_2 {
}
