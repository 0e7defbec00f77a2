/*
 * Offline RemoteConfig that answers from fixed switches and contacts no service: fetch, apply and
 * checkForUpdate do nothing, and any key not listed reads as false or null. An AppConfig backed by
 * it therefore never reports the app as suspended and returns null for the package name and for
 * every ad id.
 */
package app.config;

import com.tool.calculator.casio.fx991.es.plus.main.CalculatorActivity;

import java.io.BufferedInputStream;

public class LocalRemoteConfig implements RemoteConfig {
    protected BufferedInputStream input;
    public Throwable lastError;
    private PackageAppConfig helper = new PackageAppConfig();

    @Override
    public void fetch() {
    }

    @Override
    public String getValue(String key) {
        // The three ids have no value offline. A null key throws NullPointerException in the switch.
        switch (key) {
            case ConfigKeys.KEY_ADS_NETWORK: {
                return "admob";
            }
            case ConfigKeys.KEY_FB_BIG_BANNER_ID: {
                return null;
            }
            case ConfigKeys.KEY_FB_BANNER_ID: {
                return null;
            }
            case ConfigKeys.KEY_FB_FULLSCREEN_ID: {
                return null;
            }
        }

        return null;
    }

    @Override
    public boolean isEnabled(String key) {
        // As in getValue, a null key throws NullPointerException here; KEY_IS_APP_SUSPENDED and
        // KEY_SHOW_BANNER_TOP_DISPLAY fall through to false.
        switch (key) {
            case ConfigKeys.KEY_SHOW_ADS_ON_START: {
                return false;
            }
            case ConfigKeys.KEY_IS_SHOW_BANNER:
            case ConfigKeys.KEY_SHOW_ADS_ON_EXIT:
            case ConfigKeys.KEY_ENABLE_GRAPH:
                return true;
        }
        return false;
    }

    @Override
    public void apply(CalculatorActivity activity) {
    }

    @Override
    public void checkForUpdate() {
    }

    protected LinkageError getLinkageError() {
        return null;
    }
}
