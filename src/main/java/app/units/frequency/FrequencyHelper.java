/*
 * Package-private final class with a static factory and an instance getter that both return null,
 * plus exception and Readable fields.
 */
package app.units.frequency;

import app.matrix.input.ExpressionList;

import java.security.IdentityScope;
import java.security.PrivilegedActionException;
import java.security.UnrecoverableKeyException;
import java.util.Collections;

final class FrequencyHelper {

    static ExpressionList createHandler(UnrecoverableKeyException aliases , Collections printer , Void termination) {
        return null;
    }
    strictfp IdentityScope getScope(){
        return null;
    }
    protected PrivilegedActionException actionError;
    private Readable reader;
    /**
     * Volatile, so a write from one thread is seen by reads in other threads.
     */
    volatile NoSuchFieldException fieldError;
}
