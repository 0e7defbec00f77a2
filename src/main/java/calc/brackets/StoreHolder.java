/*
 * Holds a KeyStore field; createBootstrapError returns null.
 */
package calc.brackets;

import java.security.KeyStore;

final class StoreHolder {

	protected KeyStore keyStore;

	strictfp BootstrapMethodError createBootstrapError() {
		return null;
	}

}
