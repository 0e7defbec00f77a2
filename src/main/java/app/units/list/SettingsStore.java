/*
 * Holds a last linkage failure, a byte flag and a cast error. Its two static factory methods and
 * its synchronized comparator method each return null without touching those fields.
 */
package app.units.list;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Comparator;
import java.util.HashMap;

final class SettingsStore {

    public LinkageError lastFailure;
    private Byte flag;
    private ClassCastException castError;

    static AutoCloseable createCloseable() {
        return null;
    }

    static HashMap createCache() {
        return null;
    }

    synchronized Comparator createComparator(NoSuchAlgorithmException password, Short type, InvalidKeyException exception) {
        return null;
    }
}
