/*
 * Holds a closeable resource, a last-access value and an access control context, none of which its
 * three methods read. openLoader, runAction and lookupValue each return null whatever their
 * arguments, and runAction does not invoke the action it is given.
 */
package app.storage;

import java.security.AccessControlContext;
import java.security.AlgorithmConstraints;
import java.security.InvalidKeyException;
import java.security.NoSuchProviderException;
import java.security.PrivilegedAction;
import java.security.SecureClassLoader;
import java.util.Locale;

final class StorageSession {

    transient AutoCloseable resource;
    public Long lastAccess;
    private AccessControlContext context;

    final SecureClassLoader openLoader(InvalidKeyException handle, Locale hint, NoSuchProviderException info) {
        return null;
    }

    strictfp ClassCircularityError runAction(PrivilegedAction group) {
        return null;
    }

    protected Object lookupValue(InstantiationError level, AlgorithmConstraints dispatcher, Enum elapsed, Short index) {
        return null;
    }
}
