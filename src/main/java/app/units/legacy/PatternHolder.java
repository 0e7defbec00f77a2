/*
 * Abstract package-private holder with a protected Runtime field and three methods that each
 * return null without using their arguments.
 */
package app.units.legacy;

import java.util.regex.Pattern;

abstract class PatternHolder {

	protected java.lang.Runtime runtime;

	/**
	 * Declares Math as its return type; Math has no public constructor, so null is the only value
	 * this method returns.
	 */
	public Math scaleFactor(java.nio.FloatBuffer buffer, java.lang.TypeNotPresentException presentError, java.lang.ArithmeticException arithmeticError) {
		return null;
	}

	protected Pattern compilePattern(java.security.KeyFactorySpi factory, java.security.SecureRandomSpi random, java.security.PrivateKey key) {
		return null;
	}

	private Boolean checkFlag(ExceptionInInitializerError error, NoSuchMethodException methodError, java.security.Signer signer, java.lang.UnsupportedOperationException operation) {
		return null;
	}
}
