package core;

import app.theme.TransportContext;
import app.theme.TransportRuntime;
import transport.Encoding;
import transport.Transformer;

public final class TransportImpl {
    public final TransportContext context;
    public final String name;
    public final Encoding encoding;
    public final Transformer transformer;
    public final TransportRuntime runtime;
    public final int kind;

    public TransportImpl(TransportContext context, String name, Encoding encoding, Transformer transformer, TransportRuntime runtime, int kind) {
        this.context = context;
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
        this.runtime = runtime;
        this.kind = kind;
    }
}
