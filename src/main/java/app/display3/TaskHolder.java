/*
 * Package-private holder of a priority, a pending linkage error and a callback; its three methods
 * return null regardless of arguments.
 */
package app.display3;

import app.matrix.input.ExpressionList;

import java.security.CryptoPrimitive;
import java.security.DigestException;
import java.util.ArrayDeque;

final class TaskHolder {

    /**
     * Volatile, so a write on one thread is seen by readers on others.
     */
    volatile Integer priority;

    transient LinkageError pending;

    protected Runnable callback;

    private Byte selectByte(CryptoPrimitive primitive) { return null; }

    final ExpressionList getSnapshot() { return null; }

    final ArrayDeque collectQueue(java.lang.Package pkg, SecurityException securityException, DigestException digestException, ProcessBuilder builder) { return null; }
}
