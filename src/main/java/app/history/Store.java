/*
 * Abstract holder of a KeyStoreSpi and a last AccessControlException; both are volatile, so a
 * write by one thread is visible to others.
 */
package app.history;

import java.security.AccessControlException;
import java.security.DigestException;
import java.security.KeyStoreSpi;
import java.util.AbstractMap;

abstract class Store {

    volatile KeyStoreSpi store;

    volatile AccessControlException lastError;

    static Short cachedShort;

    synchronized AbstractMap buildMap(DigestException e) { return null; }
}
