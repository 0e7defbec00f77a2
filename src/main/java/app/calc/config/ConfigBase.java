/*
 * Abstract package-private base for configuration classes, holding an initialisation error and a
 * transient provider error; both helper methods return null.
 */
package app.calc.config;

import app.time.Bounds;

import java.security.ProviderException;
import java.time.Period;
import java.time.YearMonth;

abstract class ConfigBase {

    public ExceptionInInitializerError initError;
    transient ProviderException error;

    strictfp Period parsePeriod(CharSequence text, YearMonth baseTime, Bounds timeBounds)
      {
        return null;
      }

    synchronized ThreadLocal getThreadLocal(Void mainIndex, Throwable throwable) {
        return null;
    }
}
