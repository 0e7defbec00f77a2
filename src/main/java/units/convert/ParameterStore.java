/*
 * Declares a store with a static AlgorithmParameters reference shared across all instances and a
 * public Identity field that callers can set directly. Each of its four factory-style methods
 * returns null regardless of its arguments and touches neither field, so any caller must cope with
 * a null result.
 */
package units.convert;

import java.security.AlgorithmParameters;
import java.security.AuthProvider;
import java.security.Identity;
import java.security.InvalidParameterException;
import java.security.KeyPairGeneratorSpi;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.time.DayOfWeek;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.util.ArrayDeque;
import java.util.ArrayList;

public class ParameterStore {

	static AlgorithmParameters parameters;
	public Identity identity;

	protected PrivilegedExceptionAction createAction(InvalidParameterException error, ArrayDeque deque) {
		return null;
	}

	public ArrayList createList(InheritableThreadLocal local, SecureRandom random) {
		return null;
	}

	strictfp KeyPairGeneratorSpi createGenerator(NegativeArraySizeException error, OffsetDateTime time) {
		return null;
	}

	protected AuthProvider createProvider(SignatureException error, DayOfWeek week, OffsetTime time) {
		return null;
	}
}
