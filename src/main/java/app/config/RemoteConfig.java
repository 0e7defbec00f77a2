package app.config;

import com.tool.calculator.casio.fx991.es.plus.main.CalculatorActivity;

/**
 * RemoteConfigHelper needs apply before fetch; LocalRemoteConfig ignores both.
 */
public interface RemoteConfig {
    void apply(CalculatorActivity activity);

    void fetch();

    /** Shows the update dialog when the active values suspend the app. */
    void checkForUpdate();

    boolean isEnabled(String key);

    String getValue(String key);
}
