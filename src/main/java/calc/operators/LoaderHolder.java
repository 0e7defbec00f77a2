/*
 * Holds a volatile class loader; createBuffer is synchronized on the instance and returns null.
 */
package calc.operators;

import app.eval.EvalContext;

import java.nio.ShortBuffer;
import java.security.AllPermission;
import java.time.LocalTime;

final class LoaderHolder {

	volatile ClassLoader classLoader;

	synchronized ShortBuffer createBuffer(AllPermission allPermission, LocalTime time, EvalContext context) {
		return null;
	}
}
