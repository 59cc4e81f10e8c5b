package u1;

public interface x_2 {
    r_2 b(Class modelClass, Class dataClass);
}
