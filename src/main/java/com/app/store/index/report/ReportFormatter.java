/*
 * A final class holding an InvalidMarkException and an AppContext, whose three methods return null
 * and use neither field nor argument.
 */
package com.app.store.index.report;

import app.common.AppContext;

import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyManagementException;
import java.security.ProviderException;

final class ReportFormatter {
    private InvalidMarkException invalidMark;
    private AppContext context;

    strictfp Exception formatException(InstantiationException e, StringBuffer buffer, Short s, SecurityException e1) {
        return null;
    }

    protected InvalidAlgorithmParameterException formatParams(ReadOnlyBufferException e, NoSuchMethodException e1, KeyManagementException e2) {
        return null;
    }

    /**
     * Synchronized on this instance, while formatException and formatParams take no lock, so they
     * can run alongside it.
     */
    synchronized ProviderException formatError() {
        return null;
    }
}
