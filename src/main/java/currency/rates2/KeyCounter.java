/*
 * Final holder of a shared static AutoCloseable, an error and a counter; handle and keyAt both
 * return null.
 */
package currency.rates2;

import app.support.Cache;

import java.security.PrivateKey;
import java.time.Instant;

final class KeyCounter {
    static AutoCloseable closer;
    protected IllegalArgumentException argError;
    transient Integer counter;

    final Cache handle() {
        return null;
    }

    protected PrivateKey keyAt(Instant instant) {
        return null;
    }
}
