// Stand-in for Firebase Remote Config's FetchResponse: what a fetch brought, or null for nothing.
package config;

import fetch.ConfigValues;

public final class ConfigUpdate {
    public final ConfigValues fetched;

    public ConfigUpdate(ConfigValues fetched) {
        this.fetched = fetched;
    }
}
