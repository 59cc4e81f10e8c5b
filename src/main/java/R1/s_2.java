package R1;

public interface s_2 {
}
