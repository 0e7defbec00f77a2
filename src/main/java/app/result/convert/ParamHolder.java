/*
 * Final holder keeping a transient parameter error, which Java serialization skips, next to a
 * synchronized builder method.
 */
package app.result.convert;

import java.security.InvalidParameterException;
import java.security.Key;
import java.time.DateTimeException;

final class ParamHolder {

	transient InvalidParameterException paramError;

	synchronized IllegalStateException buildIllegalState(Key key, DateTimeException cause, Enum mode) {
		return null;
	}
}
