package component;

public abstract class HostedComponent {
    public final Object host;

    public HostedComponent(Object host) {
        this.host = host;
    }

    public abstract void release();
}
