/*
 * Abstract base with two private fields that no method here reads or writes. The static
 * createThreadLocal and the instance methods createAction, createScope and createMap all ignore
 * their arguments and return null.
 */
package app.core.layout;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestException;
import java.security.IdentityScope;
import java.security.PrivilegedAction;
import java.util.AbstractList;
import java.util.AbstractQueue;
import java.util.HashMap;
import java.util.Stack;

abstract class TaskBase {
    private ArithmeticException error;
    private AbstractQueue pending;


    /**
     * Static, so it can be called without a TaskBase instance; it returns null whatever is passed.
     */
    static ThreadLocal createThreadLocal(ClassFormatError grammar,
                                         AbstractList phrase,
                                         InheritableThreadLocal json,
                                         DigestException hash) {
        return null;
    }

    private PrivilegedAction createAction(NumberFormatException initializers) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls are serialized even though each returns
     * null.
     */
    synchronized IdentityScope createScope(
            AlgorithmParameterGeneratorSpi template, String syntaxTree,
            Stack derivation) {
        return null;
    }

    strictfp HashMap createMap(StringIndexOutOfBoundsException item, Byte strings) {
        return null;
    }

}
