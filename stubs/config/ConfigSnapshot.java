// Stand-in for Firebase Remote Config's ConfigContainer type (fetch.ConfigValues is one).
package config;

public interface ConfigSnapshot {
}
