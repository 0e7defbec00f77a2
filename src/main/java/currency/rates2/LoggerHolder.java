/*
 * Final holder whose static fields, including a UnitsFragment named logger, are shared by every
 * instance; its two strictfp methods return null and ignore their arguments.
 */
package currency.rates2;

import app.constants.UnitsFragment;

import java.nio.InvalidMarkException;
import java.time.Instant;
import java.util.AbstractCollection;

final class LoggerHolder {
    public OutOfMemoryError memError;
    volatile StrictMath mathRef;
    static UnitsFragment logger;
    static InvalidMarkException markError;

    strictfp Cloneable copyOf(InstantiationError error) {
        return null;
    }

    strictfp AbstractCollection collectionAt(Instant instant) {
        return null;
    }
}
