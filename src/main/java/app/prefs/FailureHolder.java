/*
 * Holds three error-typed fields and declares no methods of its own.
 */
package app.prefs;

public class FailureHolder {
    protected NoClassDefFoundError failure;
    private NoSuchFieldError missingField;
    private IllegalMonitorStateException lockState;
}
