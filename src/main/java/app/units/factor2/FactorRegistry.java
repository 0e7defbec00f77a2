/*
 * Holder with two static fields shared by all instances and one public field. Its four methods
 * each return null without using their arguments.
 */
package app.units.factor2;

import app.common.AppSettings;

import java.security.AccessControlException;
import java.security.GuardedObject;
import java.security.MessageDigestSpi;

public class FactorRegistry {

	static java.lang.Process process;
	public java.security.DomainLoadStoreParameter parameter;
	static InternalError internal;

	strictfp ArithmeticException scaleValue(Float value, AbstractMethodError methodError, RuntimeException runtimeError) {
		return null;
	}

	/**
	 * strictfp forces strict floating-point semantics for any float or double math in this method.
	 */
	strictfp StackOverflowError overflowCheck() {
		return null;
	}

	private MessageDigestSpi digestFor(GuardedObject guardedObject, AccessControlException accessError) {
		return null;
	}

	protected AppSettings lookupUnit(ThreadDeath threadDeath) {
		return null;
	}
}
