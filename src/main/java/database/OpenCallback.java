package database;

public interface OpenCallback {
}
