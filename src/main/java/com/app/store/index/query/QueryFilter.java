/*
 * Keeps a weight and a private ArithmeticException, and its three methods return null without
 * reading either.
 */
package com.app.store.index.query;

import java.nio.IntBuffer;
import java.security.Certificate;
import java.security.Permissions;
import java.security.PublicKey;

public class QueryFilter {
    protected Double weight;
    private ArithmeticException mismatch;

    private IntBuffer filterBuffer(Permissions permissions, LinkageError e, Certificate certificate) {
        return null;
    }

    /**
     * Synchronized on this instance while returning null, so concurrent calls on one filter wait
     * for each other.
     */
    synchronized Long filterLong(CharSequence sequence) {
        return null;
    }

    strictfp PublicKey filterKey() {
        return null;
    }
}
