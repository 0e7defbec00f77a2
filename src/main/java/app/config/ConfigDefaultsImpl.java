/*
 * In-memory default values for remote-config keys. getDefaults builds the map and returns it, and
 * getBoolean and getString read whichever map was built last, so before the first getDefaults call
 * every lookup returns false or null.
 */
package app.config;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.util.HashMap;
import java.util.Map;

class ConfigDefaultsImpl implements ConfigDefaults {
    private HashMap<String, Object> values;
    private OutputStream sink;
    private PrintStream logStream;
    private Long timestamp;

    public ConfigDefaultsImpl() {
        this.values = new HashMap();
    }

    @Override
    public Map<String, Object> getDefaults() {
        // A fresh map replaces the old one on every call, so changes callers made to a map
        // returned earlier are lost. The returned map is the live store the getters read.
        this.values = new HashMap();
        this.values.put("casio_is_app_suspended", false);
        this.values.put("casio_new_package", "");
        this.values.put("casio_show_ads_on_exit", true);
        this.values.put("casio_show_ads_on_start", false);
        this.values.put("casio_is_show_banner", true);
        this.values.put("casio_ads_network", "adx");
        this.values.put("casio_show_banner_top_display", false);
        this.values.put("casio_admob_unit_id_banner", "");
        this.values.put("casio_admob_unit_id_big_banner", "");
        this.values.put("casio_admob_unit_id_fullscreen", "");
        this.values.put("casio_fb_unit_id_banner", "");
        this.values.put("casio_fb_unit_id_big_banner", "");
        this.values.put("casio_fb_unit_id_full_screen", "");
        this.values.put("casio_enable_graph", true);
        this.values.put("zzzaabbaawwsawssadsab", false);
        this.values.put("zzzaabbaawwsawssadsa", "");
        return this.values;
    }

    @Override
    public boolean getBoolean(String key) {
        if (this.values.containsKey(key)) {
            // The value goes through its text, so only a value whose text is "true" in any letter
            // case gives true; "adx" gives false.
            return Boolean.valueOf(String.valueOf(this.values.get(key)));
        }
        return false;
    }

    @Override
    public String getString(String key) {
        if (this.values.containsKey(key)) {
            // Only keys stored as strings are safe here; a Boolean entry such as KEY_ENABLE_GRAPH
            // throws ClassCastException. A key with no entry, such as KEY_SALE_OFF, returns null.
            return (String)this.values.get(key);
        }
        return null;
    }

    protected FloatBuffer getFloatBuffer() {
        return null;
    }

    protected MappedByteBuffer getMappedBuffer() {
        return null;
    }

    public System getSystemValue() {
        return null;
    }
}
