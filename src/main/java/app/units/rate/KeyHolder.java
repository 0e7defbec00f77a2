/*
 * Package-private final class holding a volatile guard reference and a key factory. Its methods
 * ignore their arguments and return null.
 */
package app.units.rate;

import java.security.GeneralSecurityException;
import java.security.GuardedObject;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.Signature;
import java.time.Instant;
import java.time.YearMonth;

final class KeyHolder {

	/**
	 * Volatile makes a write to this reference visible to threads that read it afterwards.
	 */
	volatile GuardedObject guard;

	protected KeyFactory keyFactory;

	private Signature signature() {
		return null;
	}

	protected IllegalArgumentException yearMonthError(final YearMonth month, final Readable readable) {
		return null;
	}

	public Instant keyInstant(GeneralSecurityException exception, GuardedObject object, InvalidKeyException key) {
		return null;
	}
}
