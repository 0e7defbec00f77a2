/*
 * Holds a volatile BigInteger and an exception field; both methods return null.
 */
package app.graph;

import java.math.BigInteger;
import java.security.CryptoPrimitive;
import java.security.DigestException;
import java.security.DigestOutputStream;

public class ValueHolder {

    /**
     * Volatile, so a write from one thread is visible to reads from other threads.
     */
    volatile BigInteger cachedValue;

    private Math resolveMath(
            StringIndexOutOfBoundsException indexError, DigestOutputStream stream,
            NoClassDefFoundError classError, IllegalAccessError accessError) {
        return null;
    }
    /**
     * Returns null and ignores all three parameters.
     */
    final Void resolveVoid(
            IllegalAccessException accessException, CryptoPrimitive primitive, AssertionError assertionError) {
        return null;
    }
    private DigestException digestError;

}
