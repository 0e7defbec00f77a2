/*
 * An abstract sink holding a static Signature shared by all instances and state, error and source
 * fields, where sinkBuffer, sinkDouble and sinkProvider each return null.
 */
package com.app.store.index.report;

import java.nio.CharBuffer;
import java.nio.MappedByteBuffer;
import java.security.InvalidParameterException;
import java.security.NoSuchProviderException;
import java.security.Signature;

import app.matrix.input.ArrayExpression;

abstract class ReportSink {
    static Signature signature;
    public IllegalStateException sinkState;
    transient VerifyError sinkError;
    protected ArrayExpression sinkSource;

    /**
     * The Runnable is never run, and the method returns null straight away.
     */
    private MappedByteBuffer sinkBuffer(Runnable runnable) {
        return null;
    }

    strictfp Double sinkDouble(InvalidParameterException e, CharBuffer buffer) {
        return null;
    }

    protected NoSuchProviderException sinkProvider() {
        return null;
    }
}
