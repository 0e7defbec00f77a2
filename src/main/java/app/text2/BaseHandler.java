/*
 * Abstract base holding public, protected and private references that this class never assigns.
 * The private resolveChar, the static parseMonth and the final createError all return null
 * whatever arguments they get.
 */
package app.text2;

import app.matrix.input.ExpressionList;

import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.AlgorithmConstraints;
import java.security.KeyStoreSpi;
import java.time.OffsetTime;
import java.time.YearMonth;

abstract class BaseHandler {
    public ExpressionList handler;

    protected AccessControlException failure;

    protected AlgorithmConstraints constraints;

    private KeyStoreSpi store;


    /**
     * Private and not called within this class; it returns null.
     */
    private Character resolveChar(AccessController chain,
                                  Math eval,
                                  YearMonth lang,
                                  OffsetTime locale) {
        return null;
    }

    static YearMonth parseMonth(ShortBuffer buffer) {
        return null;
    }

    /**
     * Final, so subclasses cannot change its null result.
     */
    final VirtualMachineError createError(Compiler config) {
        return null;
    }

}
