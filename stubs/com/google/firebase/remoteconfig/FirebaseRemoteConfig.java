package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config (firebase-config, not served). It never fetches: fetch fails at
 * once, and every value is answered from the defaults the code gives it, unless a test's own call to
 * {@link #setValueForTest} stands for a fetched value.
 */
public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, Object> testValues = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public void setDefaults(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(settings);
    }

    public Task<Void> fetch(long cacheExpirationSeconds) {
        return new Task<>(new Exception("remote config is not fetched here"));
    }

    /** Nothing was fetched, so there is nothing to activate. */
    public boolean activateFetched() {
        return false;
    }

    public boolean getBoolean(String key) {
        Object value = testValues.containsKey(key) ? testValues.get(key) : defaults.get(key);
        // Here only a value whose text is "true", in any case, reads as true; the library also
        // accepts values such as "1", "yes" or "on".
        return value != null && Boolean.parseBoolean(String.valueOf(value));
    }

    public String getString(String key) {
        Object value = testValues.containsKey(key) ? testValues.get(key) : defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /** For tests only; nothing in the app calls it. A null value removes the key's test value. */
    public void setValueForTest(String key, Object value) {
        if (value == null) {
            testValues.remove(key);
        } else {
            testValues.put(key, value);
        }
    }
}
