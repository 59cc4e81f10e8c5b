package u1;

public interface s_2 {
    r_2 o(x_2 factory);
}
