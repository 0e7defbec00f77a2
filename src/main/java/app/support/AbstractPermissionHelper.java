/*
 * An abstract base with two protected exception fields and four methods, each of which returns
 * null and reads none of its arguments.
 */
package app.support;

import app.matrix.input.ArrayExpression;

import java.security.BasicPermission;
import java.security.DigestException;
import java.security.Guard;
import java.security.KeyStore;
import java.security.PolicySpi;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.AbstractMap;
import java.util.Stack;
import java.util.regex.Matcher;

abstract class AbstractPermissionHelper {
    protected DigestException digestError;
    protected ClassNotFoundException loadFailure;

    /**
     * System here is java.lang.System. It cannot be instantiated, so null is the only value that
     * can be passed for it.
     */
    private BasicPermission createPermission(BasicPermission basicPermission, Guard guard, System system, Signature signature) {
        return null;
    }

    /**
     * Compiler resolves to java.lang.Compiler, because no import shadows that name.
     */
    protected RuntimePermission buildRuntimePermission(Compiler compiler, Double aDouble, ArrayExpression arrayExpression) {
        return null;
    }

    protected PolicySpi createPolicy(Matcher matcher, SecureRandom secureRandom, StackTraceElement stackTraceElement) {
        return null;
    }

    protected Stack createStack(AbstractMap abstractMap, Guard guard, Runtime runtime, KeyStore keyStore) {
        return null;
    }
}
