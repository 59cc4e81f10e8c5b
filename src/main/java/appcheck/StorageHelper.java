package appcheck;

import components.LazyValue;

public final class StorageHelper {
    public LazyValue preferences;
}
