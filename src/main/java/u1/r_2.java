package u1;

public interface r_2 {
}
