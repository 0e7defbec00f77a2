/*
 * Groups a privileged action, an unsupported-operation error, a double buffer and a private
 * algorithm error as fields, with no methods.
 */
package com.app.crypto.worker;

import java.nio.DoubleBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedExceptionAction;

final class ActionHolder {
    protected PrivilegedExceptionAction action;
    public UnsupportedOperationException unsupported;
    public DoubleBuffer doubleBuffer;

    private NoSuchAlgorithmException algorithmError;
}
