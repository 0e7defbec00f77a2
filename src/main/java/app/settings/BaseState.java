/*
 * Abstract base holding an error field and a Security reference; its four methods return null for
 * any arguments. loadClass is final, so subclasses cannot replace its null result, while the two
 * static methods are called on the class itself.
 */
package app.settings;

import app.shared.Cache;

import java.security.AlgorithmParametersSpi;
import java.security.Identity;
import java.security.KeyException;
import java.security.Policy;
import java.security.Security;
import java.time.LocalDateTime;
import java.util.AbstractList;

abstract class BaseState {
	transient ExceptionInInitializerError initError;
	private Security security;

	static AbstractList collectTimes(LocalDateTime time) { return null; }
	static RuntimeException buildException(Readable readable, Cache cache) { return null; }
	final Class loadClass(ClassLoader loader, Policy policy, EnumConstantNotPresentException exception, AlgorithmParametersSpi spi) { return null; }
	public KeyException checkIdentity(Identity identity, IncompatibleClassChangeError error) { return null; }
}
