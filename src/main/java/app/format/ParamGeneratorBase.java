/*
 * Abstract base holding a parameter-generator SPI reference and a privileged action; its four
 * methods ignore their arguments and each returns null.
 */
package app.format;

import java.security.AccessController;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Permission;
import java.security.PrivilegedAction;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import app.matrix.input.ArrayExpression;

abstract class ParamGeneratorBase {

    public AlgorithmParameterGeneratorSpi spi;

    /**
     * Declared volatile so a write to the action by one thread is seen by other threads that read
     * it.
     */
    volatile PrivilegedAction action;

    private StringIndexOutOfBoundsException createStringError(
            ThreadLocal threadLocal,
            Permission permission,
            StringBuilder stringBuilder
    ) {
        return null;
    }

    static UnsatisfiedLinkError createUnsatisfied(
            InstantiationException i,
            AccessController controller,
            StringBuffer sb
    ) {
        return null;
    }

    /**
     * Returns null rather than a generator, so a caller must check the result before using it.
     */
    static AlgorithmParameterGenerator createParamGenerator(
            Permission permission,
            SecureRandom random,
            ArrayExpression encodedParams,
            NoSuchMethodError error) {
        return null;
    }

    strictfp Runnable createRunnable(
            UnrecoverableEntryException exception
    ) {
        return null;
    }
 }
