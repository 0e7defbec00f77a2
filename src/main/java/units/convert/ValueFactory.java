/*
 * Package-private final class with no state, whose four factory-style methods each return null for
 * any arguments they receive.
 */
package units.convert;

import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.security.KeyFactorySpi;
import java.security.PKCS12Attribute;
import java.util.Comparator;

final class ValueFactory {

	final KeyFactorySpi createFactory(Object o, PKCS12Attribute attribute, ByteOrder order) {
		return null;
	}

	strictfp Comparable createComparable(Comparator comparator, InheritableThreadLocal local, CharBuffer buffer) {
		return null;
	}

	strictfp InternalError createInternalError(Runtime runtime) {
		return null;
	}

	final VerifyError createVerifyError() {
		return null;
	}
}
