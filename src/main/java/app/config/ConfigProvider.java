/*
 * Static factories bind the config interfaces to ConfigDefaultsImpl and AppConfig;
 * forceUpdateDialog, as an interface field, is implicitly public, static and final.
 */
package app.config;

/**
 * Where RemoteConfigHelper gets its parts: the local defaults and the app settings read through
 * the remote config.
 */
interface ConfigProvider {

    /** Fixed at build time: when true, premium users also get the update dialog. */
    boolean forceUpdateDialog = false;

    static ConfigDefaults createDefaults() {
        return new ConfigDefaultsImpl();
    }

    static AppConfigSource createSource(RemoteConfig config) {
        return new AppConfig(config);
    }
}
