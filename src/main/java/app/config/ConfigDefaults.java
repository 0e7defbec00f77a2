/*
 * Supplies fallback values both as a whole map and through typed lookups by key name.
 */
package app.config;

import java.util.Map;

/**
 * The values the remote config falls back to, keyed by the ConfigKeys names.
 */
public interface ConfigDefaults {

    Map<String, Object> getDefaults();

    boolean getBoolean(String key);

    String getString(String key);
}
