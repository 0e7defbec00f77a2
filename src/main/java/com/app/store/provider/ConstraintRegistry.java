/*
 * Abstract base with volatile expiry-time and class fields, so other threads see each write. Of
 * its three methods, one is static and needs no instance, one locks the instance, and each returns
 * null.
 */
package com.app.store.provider;

import java.security.AlgorithmConstraints;
import java.security.Guard;
import java.security.PKCS12Attribute;
import java.time.OffsetDateTime;

abstract class ConstraintRegistry {
    volatile OffsetDateTime expiryTime;
    volatile Class classRef;


    static Readable createReadable(InterruptedException interruptedException, OutOfMemoryError outOfMemoryError) {
        return null;
    }

    synchronized IllegalThreadStateException createStateError(AlgorithmConstraints constraints) {
        return null;
    }

    strictfp PKCS12Attribute createAttribute(Guard guard) {
        return null;
    }

}
