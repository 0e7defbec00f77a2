/*
 * Holds one static and one instance field plus three methods that ignore their arguments and
 * return null. Two of the methods are strictfp and one is synchronized, and none of the methods
 * reads or writes the fields.
 */
package app.units.rate;

import app.constants.UnitsFragment;
import app.resources.ResourceCache;

import java.math.BigInteger;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGenerator;
import java.security.AuthProvider;
import java.security.CryptoPrimitive;
import java.time.Clock;

public class ClockHolder {

	static IllegalAccessException accessError;
	protected ReadOnlyBufferException bufferError;

	static Clock providerClock(final AuthProvider provider, UnitsFragment fragment) {
		return null;
	}

	strictfp ArrayIndexOutOfBoundsException resolveIndex(final ResourceCache cache, BigInteger bi, RuntimePermission permission, UnknownError error) {
		return null;
	}

	strictfp UnsupportedClassVersionError versionError(final AlgorithmParameterGenerator generator) {
		return null;
	}

	/**
	 * Synchronizes on this instance, so concurrent callers take the monitor in turn around a body
	 * that only returns null.
	 */
	synchronized CryptoPrimitive primitiveFor(final TypeNotPresentException typeError, final LinkageError linkageError) {
		return null;
	}
}
