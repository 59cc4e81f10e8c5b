package inject;

public interface ProviderHandler {
    void handle(ValueProvider provider);
}
