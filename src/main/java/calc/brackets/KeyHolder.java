/*
 * Holds a key, a transient key pair and a StrictMath reference; each of its three factory methods
 * returns null without reading any field.
 */
package calc.brackets;

import app.eval.EvalContext;

import java.security.AlgorithmParameters;
import java.security.DomainLoadStoreParameter;
import java.security.Key;
import java.security.KeyPair;

final class KeyHolder {

	protected StrictMath math;
	transient KeyPair keyPair;
	public Key key;

	strictfp EvalContext createContext() {
		return null;
	}

	public DomainLoadStoreParameter createParameters(Thread thread,
			AlgorithmParameters algorithmParameters,
			StackTraceElement stackTraceElement) {
		return null;
	}

	synchronized StrictMath createMath() {
		return null;
	}

}
