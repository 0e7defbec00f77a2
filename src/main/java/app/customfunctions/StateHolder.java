/*
 * Holds two fields and three methods. Each method returns null regardless of its arguments, so no
 * state or behaviour here depends on its inputs.
 */
package app.customfunctions;

import java.security.Permission;
import java.security.SecureClassLoader;
import java.security.SignatureSpi;
import java.util.ArrayDeque;

final class StateHolder {
    strictfp InheritableThreadLocal createThreadLocal(UnsupportedClassVersionError callback, SignatureSpi headers, NullPointerException metadata) {
        return null;
    }

    volatile VerifyError verifyError;

    private SecureClassLoader createLoader(Permission allowedPrefix, ArrayDeque fieldTrim) {
        return null;
    }

    private Number number;

    strictfp ClassCircularityError getCircularity() {
        return null;
    }
}
