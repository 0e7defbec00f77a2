/*
 * Package-private abstract holder with a static SignatureSpi, a transient ZonedDateTime stamp and
 * a private Duration; its two static methods and one instance method all return null and ignore
 * their arguments.
 */
package app.convert.model;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.security.KeyStoreException;
import java.security.MessageDigestSpi;
import java.security.SignatureSpi;
import java.time.Duration;
import java.time.ZonedDateTime;

abstract class StampedHolder {
    static SignatureSpi signer;
    transient ZonedDateTime stamp;
    private Duration interval;

    static IntBuffer buffer() {
        return null;
    }

    static KeyStoreException digestError(
        MessageDigestSpi spi, CloneNotSupportedException exception
    ) {
        return null;
    }

    protected UnsupportedOperationException bufferError(
        FloatBuffer buffer, AbstractMethodError error
    ) {
        return null;
    }
}
