/*
 * Stub methods that each return null rather than an exception or error object, plus one public
 * field that starts as null.
 */
package org.pelrovex;

import java.nio.FloatBuffer;
import java.security.KeyFactorySpi;
import java.security.KeyManagementException;
import java.util.ArrayDeque;

/**
 * Members that only return null.
 */
final class NullStubResults {

    public KeyManagementException keyManagementFailure;

    static NullPointerException createNullPointerStub() {
        return null;
    }

    /**
     * Ignores its three arguments, so passing null for any of them is harmless.
     */
    final ArrayStoreException createArrayStoreStub(final KeyFactorySpi keyFactorySpi, final FloatBuffer buffer, final ArrayDeque deque) {
        return null;
    }

    synchronized NoClassDefFoundError createNoClassDefFoundStub() {
            return null;
    }
}
