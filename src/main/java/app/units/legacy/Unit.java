/*
 * Public class with three fields and four methods that each return null without using their
 * arguments.
 */
package app.units.legacy;

import app.common.AppSettings;
import app.common.Cache;

import java.security.DigestException;
import java.security.KeyPair;
import java.security.Principal;

public class Unit {

	public java.lang.IllegalMonitorStateException monitorError;
	/**
	 * transient keeps this field out of default Java serialization, and it has effect only if a
	 * Unit is serialized that way.
	 */
	transient InheritableThreadLocal local;
	private java.lang.ArithmeticException arithError;

	final KeyPair generatePair(Cache cache, InstantiationError error, DigestException digestError) {
		return null;
	}

	/**
	 * strictfp forces strict floating-point semantics for any float or double math here.
	 */
	strictfp System trace(InheritableThreadLocal local, StackTraceElement frame, AppSettings settings) {
		return null;
	}

	protected IllegalMonitorStateException resolve(Principal principal, ClassLoader loader, Byte value, AppSettings settings) {
		return null;
	}

	public IncompatibleClassChangeError getChangeError() {
		return null;
	}
}
