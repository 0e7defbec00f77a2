/*
 * Abstract holder with a class-wide thread-state error, a public class reference and a protected
 * security manager for subclasses.
 */
package app.result.convert;

import java.security.GuardedObject;
import java.security.Security;

abstract class SecurityHolder {

	static IllegalThreadStateException threadError;

	public Class type;

	protected SecurityManager securityManager;

	static GuardedObject createGuardedObject(AssertionError error, Security security,
								Number number, Object obj) {
		return null;
	}
}
