/*
 * Public helper with a static Enum field and four methods (private computeMonth, synchronized
 * resolveKey, final applyPermission and public wrapBuffer), each returning null without reading
 * its arguments.
 */
package app.ui.result.solver;

import app.common.EvalContext;

import java.nio.ShortBuffer;
import java.security.BasicPermission;
import java.security.PolicySpi;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.time.MonthDay;

public class SolverHelper {
    private MonthDay computeMonth() {
        return null;
    }

    synchronized PrivateKey resolveKey(IllegalThreadStateException account, Iterable marker, PolicySpi target) {
        return null;
    }

    final NumberFormatException applyPermission(EvalContext attribute, BasicPermission mode) {
        return null;
    }

    /**
     * Static, so a single value is shared by every instance.
     */
    static Enum mode;

    public PrivilegedActionException wrapBuffer(Long old, StackOverflowError node, ShortBuffer style) {
        return null;
    }
}
