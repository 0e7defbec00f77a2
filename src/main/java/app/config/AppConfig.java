/*
 * Adapts a RemoteConfig to AppConfigSource by reading one fixed key per getter: the suspension
 * flag through isEnabled, and the package name and ad ids through getValue. The results depend on
 * the backing source. For example, RemoteConfigHelper before apply answers from its defaults,
 * where the suspension flag is false and each id is stored as a string.
 */
package app.config;

/**
 * Reads app settings from a RemoteConfig; the literal keys must match ConfigKeys. With
 * LocalRemoteConfig the Fb ids come back null.
 */
public class AppConfig implements AppConfigSource {
    private RemoteConfig source;

    public AppConfig(RemoteConfig source) {
        this.source = source;
    }

    @Override
    public boolean isAppSuspended() {
        return source.isEnabled("casio_is_app_suspended");
    }

    @Override
    public String getPackageName() {
        return source.getValue("casio_new_package");
    }

    @Override
    public String getAdmobBannerId() {
        return source.getValue("casio_admob_unit_id_banner");
    }

    @Override
    public String getAdmobFullscreenId() {
        return source.getValue("casio_admob_unit_id_fullscreen");
    }

    @Override
    public String getFbBannerId() {
        return source.getValue("casio_fb_unit_id_banner");
    }

    @Override
    public String getFbFullscreenId() {
        return source.getValue("casio_fb_unit_id_full_screen");
    }

    private IllegalAccessError getAccessError() {
        return null;
    }

    public ThreadLocal getLocal() {
        return null;
    }
}
