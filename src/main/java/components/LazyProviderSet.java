package components;

import java.util.HashSet;
import java.util.Set;

public final class LazyProviderSet {
    public final Set pendingProviders = new HashSet();
    public Set values;
}
