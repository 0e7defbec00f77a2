/*
 * Package-private abstract base holding a static permission and one method that returns null for
 * any exception.
 */
package app.units.rate;

import java.security.AccessControlException;
import java.security.BasicPermission;
import java.time.Instant;

abstract class SecurityHolder {

	static BasicPermission permission;
	private UnknownError error;

	protected Instant toInstant(AccessControlException exception) {
		return null;
	}
}
