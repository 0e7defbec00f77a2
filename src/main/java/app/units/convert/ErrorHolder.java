/*
 * Abstract holder for one static error field shared by all instances and one per-instance error
 * field.
 */
package app.units.convert;

import java.security.AccessControlException;
import java.security.PrivilegedActionException;

abstract class ErrorHolder {
    static PrivilegedActionException error;

    protected VerifyError verifyError;

    private AccessControlException accessDenied() {
        return null;
    }
}
