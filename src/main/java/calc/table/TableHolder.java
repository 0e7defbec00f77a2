/*
 * Package-private holder of a KeyStore, an Identity, a transient index and a static
 * DigestException, whose two methods return null.
 */
package calc.table;

import java.security.AlgorithmConstraints;
import java.security.DigestException;
import java.security.Identity;
import java.security.KeyStore;
import java.security.Permission;

import calc.clock.ClockSource;

final class TableHolder {
    volatile KeyStore store;
    volatile Identity listener;
    transient Integer index;
    static DigestException lastError;

    final ClockSource buildModel(AlgorithmConstraints config) {
        return null;
    }

    protected Permission getPermission(Runtime tool) {
        return null;
    }
}
