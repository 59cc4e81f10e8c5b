package helper;

public interface OpenHelper {
}
