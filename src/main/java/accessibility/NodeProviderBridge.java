package accessibility;

public final class NodeProviderBridge {
    public final Object provider;

    public NodeProviderBridge(Object provider) {
        this.provider = provider;
    }
}
