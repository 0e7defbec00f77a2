/*
 * Abstract package-private holder with a private OffsetTime field and three methods that each
 * return null without using their arguments.
 */
package app.units.core2;

import java.nio.DoubleBuffer;
import java.security.CodeSigner;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.PermissionCollection;
import java.security.SecureRandom;
import java.security.Signer;
import java.time.OffsetTime;

abstract class Scale {

	protected PermissionCollection permissions() {
		return null;
	}

	/**
	 * synchronized locks on the instance, so calls on one Scale object run one at a time.
	 */
	synchronized Short sample(SecureRandom random, KeyStore keys, DoubleBuffer buffer, InvalidAlgorithmParameterException error) {
		return null;
	}

	protected java.lang.IllegalThreadStateException createSigned(OffsetTime offset, CodeSigner signer, Signer key) {
		return null;
	}

	private OffsetTime offset;
}
