/*
 * Abstract holder grouping a transient overflow error, a private key and two volatile error fields
 * with a static accessor.
 */
package app.result.fraction;

import java.security.KeyManagementException;
import java.security.PrivateKey;

abstract class OverflowHolder {

	transient StackOverflowError overflow;

	static Long getLongValue() {
		return null;
	}

	private PrivateKey key;
	volatile UnsupportedClassVersionError versionError;
	volatile KeyManagementException keyError;
}
