package destination;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import transport.Encoding;

public final class Destination {
    public static final Set<Encoding> SUPPORTED_ENCODINGS = Collections.unmodifiableSet(new HashSet<>(java.util.Arrays.asList(new Encoding("proto"), new Encoding("json"))));
    public final String endPoint;
    public final String apiKey;

    public Destination(String endPoint, String apiKey) {
        this.endPoint = endPoint;
        this.apiKey = apiKey;
    }
}
