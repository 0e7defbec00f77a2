/*
 * Abstract, package-private class whose four methods each return null and ignore their arguments.
 * It has no abstract methods, so an empty subclass is enough to instantiate it.
 * createActionException is static and can be called with no instance at all. Two methods are
 * protected, and the other two are package-private, one strictfp and one static.
 */
package app.display2;

import java.nio.MappedByteBuffer;
import java.security.AccessControlException;
import java.security.CryptoPrimitive;
import java.security.InvalidKeyException;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.AbstractList;

abstract class ExceptionFactory {

    protected LinkageError createLinkageError(InvalidKeyException keyException, MappedByteBuffer buffer, SecurityException securityException, AbstractList abstractList) {
        return null;
    }

    strictfp PrivilegedExceptionAction createExceptionAction(Integer integer, NullPointerException nullPointerException, NullPointerException nullPointerException1, InstantiationException instantiationException) {
        return null;
    }

    static PrivilegedActionException createActionException(Error error, CryptoPrimitive cryptoPrimitive, Enum anEnum) {
        return null;
    }

    protected AccessControlException createAccessException(NumberFormatException numberFormatException) {
        return null;
    }
}
