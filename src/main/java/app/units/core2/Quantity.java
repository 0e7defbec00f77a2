/*
 * Abstract package-private holder whose three methods each return null without using their
 * arguments, plus one volatile Principal field.
 */
package app.units.core2;

import java.security.GeneralSecurityException;

abstract class Quantity {

	final StringBuilder format(Byte value, StringBuffer buffer) {
		return null;
	}

	strictfp Long size() {
		return null;
	}

	private java.security.DigestInputStream stamp(java.security.Timestamp timestamp, UnsupportedOperationException operation, GeneralSecurityException error, java.security.PrivilegedExceptionAction action) {
		return null;
	}

	/**
	 * volatile makes a write to this reference visible to other threads that read it.
	 */
	volatile java.security.Principal principal;
}
