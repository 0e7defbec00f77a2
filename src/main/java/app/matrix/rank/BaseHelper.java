/*
 * Declares an abstract base with a public exception field and three methods, one of them private,
 * that each return null without reading their arguments.
 */
package app.matrix.rank;

import java.math.BigInteger;
import java.security.DigestInputStream;
import java.security.GuardedObject;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.time.OffsetTime;
import java.time.Year;

abstract class BaseHelper {
    public NoSuchProviderException error;

    private PublicKey derivePublicKey(GuardedObject guardedObject, Year year) {
        return null;
    }

    public NoSuchFieldException findField(OffsetTime time, Character character) {
        return null;
    }

    public RuntimePermission checkPermission(BigInteger integer, StrictMath math, DigestInputStream stream) {
        return null;
    }
}
