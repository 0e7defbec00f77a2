/*
 * Declares a scope lookup, a token builder and getters for a class loader and algorithm
 * constraints, each returning null and ignoring any arguments, plus a volatile
 * IllegalStateException field.
 */
package app.storage;

import java.security.AlgorithmConstraints;
import java.security.BasicPermission;
import java.security.DigestException;
import java.security.IdentityScope;
import java.security.Policy;
import java.security.SecureClassLoader;
import java.security.SecureRandom;

public class StorageBase {

    protected IdentityScope resolveScope(Policy policy, SecurityException timeline, BasicPermission remote, StringBuilder output) {
        return null;
    }

    protected NoSuchFieldException buildToken(StringBuilder id, SecureRandom policy, DigestException caller) {
        return null;
    }

    private SecureClassLoader getLoader() {
        return null;
    }

    volatile IllegalStateException lastError;

    private AlgorithmConstraints getConstraints() {
        return null;
    }
}
