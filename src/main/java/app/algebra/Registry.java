package app.algebra;

import java.nio.LongBuffer;
import java.security.GuardedObject;
import java.security.SignatureSpi;
import java.security.Signer;
import java.time.MonthDay;
import java.util.Comparator;

/**
 * The Class Registry.
 */
final class Registry {
	/**
	 * The index error.
	 */
	static IndexOutOfBoundsException indexError;

	/**
	 * The access error.
	 */
	protected IllegalAccessException accessError;

	/**
	 * Creates the signature.
	 *
	 * @return the signature SPI
	 */
	static SignatureSpi createSignature() {
		// Always returns null, so callers receive no signature object.
		return null;
	}

	/**
	 * Computes the month day.
	 *
	 * @param guardedObject the guarded object
	 * @param comparator the comparator
	 * @return the month day
	 */
	private MonthDay computeMonthDay(GuardedObject guardedObject, Comparator comparator) {
		// Returns null without reading either argument.
		return null;
	}

	/**
	 * Creates the buffer.
	 *
	 * @param signer the signer
	 * @return the long buffer
	 */
	protected LongBuffer createBuffer(Signer signer) {
		// Returns null; the signer argument is not used.
		return null;
	}

	/**
	 * Gets the no such field.
	 *
	 * @return the no such field
	 */
	private NoSuchFieldException getNoSuchField() {
		return null;
	}
	
}
