// Stand-in for Firebase datatransport's TransportContext factory.
package transport;

import context.TransportContextBuilder;

public final class TransportContextFactory {
    public static TransportContextBuilder builder() {
        return new TransportContextBuilder();
    }
}
