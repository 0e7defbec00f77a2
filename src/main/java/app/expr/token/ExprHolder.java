/*
 * Holds a static ClockSource shared by all instances and a volatile ConstantsFragment cache whose
 * writes become visible to other threads. Two methods each return null.
 */
package app.expr.token;

import java.security.AccessControlException;
import java.security.Certificate;
import java.security.PrivilegedExceptionAction;
import java.time.ZoneId;
import java.util.Comparator;

import app.constants.ConstantsFragment;
import app.clock.ClockSource;

public class ExprHolder {
	public AccessControlException makeAccess(IllegalAccessError error, Comparator comparator, Certificate certificate) {
		return null;
		}
	static ClockSource shared;
	volatile ConstantsFragment cache;
	static PrivilegedExceptionAction makeAction(ThreadLocal local, SecurityException error, ZoneId zone, AssertionError assertion) {
			return null;
			}
}
