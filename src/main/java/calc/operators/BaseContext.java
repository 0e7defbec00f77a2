/*
 * Abstract base holding a protection domain, a StringBuffer and two volatile fields whose writes
 * are seen across threads; each of its three methods returns null without reading its arguments.
 */
package calc.operators;

import java.security.AllPermission;
import java.security.CryptoPrimitive;
import java.security.DigestException;
import java.security.ProtectionDomain;
import java.security.Provider;
import java.time.Duration;
import java.time.OffsetTime;

abstract class BaseContext {

	protected ProtectionDomain protectionDomain;
	protected StringBuffer buffer;
	volatile CryptoPrimitive primitive;
	volatile DigestException digestError;

	strictfp Error createError(EnumConstantNotPresentException e) {
		return null;
	}

	public Provider findProvider(AllPermission allPermission) {
		return null;
	}

	final Duration computeDuration(NoSuchFieldError fieldError, OffsetTime time, UnsupportedOperationException unsupported, Cloneable cloneable) {
		return null;
	}

}
