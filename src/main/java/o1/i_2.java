package o1;

public final class i_2 {
}
