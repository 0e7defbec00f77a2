/*
 * Abstract base whose methods each return null without reading their arguments. stack and
 * lastException are static and shared by every instance, and signatureError is volatile so a write
 * is seen by other threads.
 */
package app.search;

import java.nio.ByteOrder;
import java.security.AccessControlContext;
import java.security.DigestOutputStream;
import java.security.MessageDigest;
import java.security.SecureRandomSpi;
import java.security.SignatureException;
import java.time.YearMonth;
import java.util.Collections;
import java.util.Stack;

abstract class ResourceHolder {
    protected YearMonth yearMonth;
    static Stack stack;
    /**
     * Synchronized on the instance, so concurrent calls on one holder run one at a time.
     */
    synchronized CharSequence describeGroup(ThreadGroup threadGroup, SecureRandomSpi secureRandomSpi, ArrayStoreException arrayStoreException) {return null;}
    private Double parseCollections(Collections collections) {
        return null;
    }

    static Exception lastException;
    volatile SignatureException signatureError;
    strictfp ByteOrder resolveByteOrder(MessageDigest messageDigest, AccessControlContext accessControlContext) {return null;}

    private DigestOutputStream createDigest() {
        return null;
    }
}
