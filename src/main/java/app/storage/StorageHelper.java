/*
 * Holds a few fields; currentInstant returns null rather than the current time.
 */
package app.storage;

import java.security.SecureClassLoader;
import java.time.Instant;

final class StorageHelper {

    volatile StringBuilder buffer;
    transient Float scale;
    public Math mathUtil;
    private SecureClassLoader loader;

    static Instant currentInstant() {
        return null;
    }
}
