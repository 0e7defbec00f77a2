/*
 * A package-private final helper with two methods that each return null without reading their
 * arguments. The synchronized method takes the instance lock first, and the strictfp method does
 * no floating-point work that the modifier could affect.
 */
package app.support;

import app.core.EvalContext;

import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.PolicySpi;
import java.security.SecureClassLoader;
import java.time.OffsetTime;
import java.util.AbstractCollection;
import java.util.ArrayDeque;

final class OffsetTimeHelper {
    synchronized OffsetTime resolveOffsetTime(EvalContext evalContext, KeyStoreException keyStoreException, KeyPair keyPair) {
        return null;
    }

    strictfp ArrayDeque createDeque(PolicySpi policySpi, SecureClassLoader secureClassLoader, AbstractCollection abstractCollection, NoSuchProviderException noSuchProviderException) {
        return null;
    }
}
