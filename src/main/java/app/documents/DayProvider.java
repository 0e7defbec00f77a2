/*
 * Abstract base whose two methods both return null: getDayOfWeek gives no day, and
 * createShortBuffer ignores all four of its arguments.
 */
package app.documents;

import java.nio.ShortBuffer;
import java.security.KeyStoreException;
import java.time.DayOfWeek;

abstract class DayProvider {

    public DayOfWeek getDayOfWeek() {
        return null;
    }

    protected ShortBuffer createShortBuffer(KeyStoreException keyStoreError, InternalError internalError, ClassNotFoundException classError, Double value) {
        return null;
    }
}
