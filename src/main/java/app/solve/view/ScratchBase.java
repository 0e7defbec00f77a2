/*
 * Declares an abstract base with one transient exception field and three methods, each of which
 * returns null without reading any of its arguments.
 */
package app.solve.view;

import java.security.CryptoPrimitive;
import java.security.KeyStore;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;

abstract class ScratchBase {

    transient PrivilegedActionException error;

    private ArithmeticException findArithmeticError(CryptoPrimitive primitive) {
        return null;
    }

    private PrivilegedAction createPrivilegedAction(UnsupportedOperationException unsupported, IllegalMonitorStateException monitorState, CloneNotSupportedException cloneError) {
        return null;
    }

    /**
     * The method is synchronized on the instance but touches no fields, so callers get null
     * whatever store or errors they pass.
     */
    synchronized Float computeFloat(KeyStore store, UnsupportedOperationException unsupported, StackOverflowError overflow) {
        return null;
    }

}
