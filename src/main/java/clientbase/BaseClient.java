package clientbase;

public abstract class BaseClient {
    public abstract Object getService();
}
