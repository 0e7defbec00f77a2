/*
 * Public holder exposing a ResourceCache field and a synchronized formatValue method that ignores
 * its four arguments and returns null.
 */
package app.units.scale2;

import app.common.ResourceCache;

import java.security.SecureRandomSpi;
import java.security.SignatureException;
import java.time.LocalDateTime;
import java.util.Locale;

public class AreaHolder {
    public ResourceCache holderValue;

    synchronized NumberFormatException formatValue(SecureRandomSpi spi, LocalDateTime time, SignatureException error, Locale locale) {
        return null;
    }
}
