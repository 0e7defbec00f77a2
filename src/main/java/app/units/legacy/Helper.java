/*
 * Final package-private class whose three methods each return null. keyError is static, so it is
 * called without a Helper instance.
 */
package app.units.legacy;

import java.nio.DoubleBuffer;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;

final class Helper {

	static UnrecoverableKeyException keyError(String algorithm, NoSuchProviderException providerError, SecurityException securityError) {
		return null;
	}

	protected BootstrapMethodError createFailure() {
		return null;
	}

	/**
	 * strictfp forces strict floating-point semantics for any float or double math here.
	 */
	strictfp NoSuchFieldException createSpan(DoubleBuffer buffer, Long length) {
		return null;
	}
}
