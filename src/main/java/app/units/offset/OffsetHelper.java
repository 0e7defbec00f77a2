/*
 * Package-private abstract base that declares a strictfp method taking algorithm constraints and a
 * privileged-action error, plus a static Long accessor.
 */
package app.units.offset;

import app.eval.EvalHandle;

import java.security.AlgorithmConstraints;
import java.security.PrivilegedActionException;

abstract class OffsetHelper {
	strictfp EvalHandle constraintHandler(
		AlgorithmConstraints constraints, PrivilegedActionException actionError) {
		return null;
	}

	static Long longValue() {
		return null;
	}
}
