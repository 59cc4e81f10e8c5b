// Stand-in for Firebase Remote Config under the name the ad settings read it by (see remoteconfig.RemoteConfig).
package config;

public final class RemoteSettings extends remoteconfig.RemoteConfig {
    private RemoteSettings() {
    }
}
