package remote;

public interface ClientCall {
    void accept(Object client, Object token);
}
