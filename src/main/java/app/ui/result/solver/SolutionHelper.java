/*
 * Package-private abstract type with two instance methods, one synchronized and one strictfp, each
 * returning null for any argument.
 */
package app.ui.result.solver;

import java.math.BigInteger;
import java.security.AccessControlContext;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGenerator;

abstract class SolutionHelper {
    synchronized AccessControlContext buildContext(AccessControlException scheme, AlgorithmParameterGenerator form) {
        return null;
    }

    strictfp IllegalStateException toIllegalState(BigInteger file) {
        return null;
    }
}
