/*
 * Abstract base with no fields; its three methods, two static and one strictfp instance method,
 * return null whatever they receive, so subclasses inherit no working behaviour from it.
 */
package app.settings;

import app.shared.ClockSource;

import java.security.CryptoPrimitive;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.Permission;
import java.security.Timestamp;
import java.time.Period;

abstract class BaseHelper {
	static KeyPair buildKeyPair(KeyStoreException e) { return null; }
	strictfp Period resolvePeriod(LinkageError error, CryptoPrimitive primitive, Timestamp timestamp, ReflectiveOperationException exception) { return null; }
	static Permission findPermission(ClockSource source, Thread thread) { return null; }
}
