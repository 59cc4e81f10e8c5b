package transport;

import core.TransportImpl;

public interface TransportCreator {
    TransportImpl newTransport(String name, Encoding encoding, Transformer transformer);
}
