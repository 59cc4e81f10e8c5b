package t6;

public interface g_2 {
}
