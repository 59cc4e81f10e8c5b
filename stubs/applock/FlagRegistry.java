// Stand-in for Firebase Analytics' (measurement) registry of flags; analytics is not served, so it holds none.
package applock;

import java.util.Collections;
import java.util.List;

public final class FlagRegistry {
    public static final List flags = Collections.emptyList();
}
