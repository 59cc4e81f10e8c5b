package u1;

public final class h_2 {
}
