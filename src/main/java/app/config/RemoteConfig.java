package app.config;

import com.tool.calculator.casio.fx991.es.plus.main.CalculatorActivity;

/**
 * RemoteConfigHelper needs apply before fetch; LocalRemoteConfig ignores both.
 */
public interface RemoteConfig {
    void apply(CalculatorActivity activity);

    void fetch();

    boolean isEnabled(String key);

    String getValue(String key);
}
