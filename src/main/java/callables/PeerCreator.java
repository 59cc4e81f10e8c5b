package callables;

import java.util.concurrent.Callable;

import app.feature.ReplyProxy;

public final class PeerCreator implements Callable<Object> {
    public final int kind;
    public final Object boundary;

    public PeerCreator(int kind, Object boundary) {
        this.kind = kind;
        this.boundary = boundary;
    }

    @Override
    public Object call() {
        return new ReplyProxy(this.boundary);
    }
}
