package appcheck;

import token.AppCheckToken;

public final class AppCheckState {
    public StorageHelper storageHelper;
    public AppCheckToken cachedToken;
}
