/*
 * Names each remote-config key as a string constant. Each one is a compile-time constant, which is
 * what lets LocalRemoteConfig use them as switch case labels; a computed value would not compile
 * there. AppConfig and ConfigDefaultsImpl spell the same keys as literals rather than using these
 * names, so changing a value here means changing those literals too, or lookups silently fall back
 * to false or null.
 */
package app.config;

public class ConfigKeys {
    public static final String KEY_IS_APP_SUSPENDED = "casio_is_app_suspended";
    public static final String KEY_NEW_PACKAGE = "casio_new_package";
    /**
     * ConfigDefaultsImpl stores no default for this key, so before remote values are active a
     * RemoteConfigHelper lookup gives false or null. The same holds for the native and reward id
     * keys and for KEY_HIDDEN_EXTRA.
     */
    public static final String KEY_SALE_OFF = "casio_sale_off";
    public static final String KEY_ADS_NETWORK = "casio_ads_network";
    public static final String KEY_IS_SHOW_BANNER = "casio_is_show_banner";
    public static final String KEY_SHOW_ADS_ON_EXIT = "casio_show_ads_on_exit";
    public static final String KEY_SHOW_ADS_ON_START = "casio_show_ads_on_start";
    public static final String KEY_FB_BANNER_ID = "casio_fb_unit_id_banner";
    public static final String KEY_FB_BIG_BANNER_ID = "casio_fb_unit_id_big_banner";
    public static final String KEY_FB_FULLSCREEN_ID = "casio_fb_unit_id_full_screen";
    public static final String KEY_FB_NATIVE_ID = "casio_fb_unit_id_native";
    public static final String KEY_FB_REWARD_ID = "casio_fb_unit_id_reward";
    public static final String KEY_ADMOB_BANNER_ID = "casio_admob_unit_id_banner";
    public static final String KEY_ADMOB_BIG_BANNER_ID = "casio_admob_unit_id_big_banner";
    public static final String KEY_ADMOB_NATIVE_ID = "casio_admob_unit_id_native";
    public static final String KEY_ADMOB_FULLSCREEN_ID = "casio_admob_unit_id_fullscreen";
    public static final String KEY_ADMOB_REWARD_ID = "casio_admob_unit_id_reward";
    public static final String KEY_ENABLE_GRAPH = "casio_enable_graph";
    public static final String KEY_SHOW_BANNER_TOP_DISPLAY = "casio_show_banner_top_display";
    /**
     * Both this key and KEY_HIDDEN_TEXT have entries in ConfigDefaultsImpl, a Boolean and a String
     * respectively.
     */
    public static final String KEY_HIDDEN_FLAG = "zzzaabbaawwsawssadsab";
    public static final String KEY_HIDDEN_TEXT = "zzzaabbaawwsawssadsa";
    public static final String KEY_HIDDEN_EXTRA = "zzzaabbaawwsawssadsas";

    protected Exception getException() {
        return null;
    }

    private InstantiationError getInstantiationError() {
        return null;
    }

    protected UnknownError getUnknownError() {
        return null;
    }

    private ArithmeticException getArithmeticError() {
        return null;
    }
}
