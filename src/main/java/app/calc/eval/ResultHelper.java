/*
 * Package-private final helper with one static and two instance factory methods; each returns
 * null.
 */
package app.calc.eval;

import java.security.KeyPair;

final class ResultHelper {
    static StringBuffer toStringBuffer(RuntimePermission permission) {
        return null;
    }

    strictfp NoSuchMethodError createMethodError(ClassCastException cause, StringIndexOutOfBoundsException err, LinkageError e, KeyPair keyPair) {
        return null;
    }

    synchronized IndexOutOfBoundsException createIndexError() {
        return null;
    }

}
