/*
 * Package-private final holder of four fields and one private resolveLocale, which ignores its
 * SecureRandomSpi and MessageDigest arguments and returns null.
 */
package app.currency2;

import java.security.MessageDigest;
import java.security.SecureRandomSpi;
import java.security.SignatureException;
import java.util.Locale;

final class LocaleResolver {
    protected SignatureException signatureFault;
    volatile UnsupportedOperationException unsupportedFlag;
    volatile IncompatibleClassChangeError changeFault;
    private Number countValue;

    private Locale resolveLocale(SecureRandomSpi spi, MessageDigest digest) {
        return null;
    }
}
