/*
 * Package-private final class holding a permission object, a volatile parameter error and a
 * Permissions field; its one static method returns null for any arguments.
 */
package app.keys;

import java.security.AllPermission;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidAlgorithmParameterException;
import java.security.Permissions;

final class Registry {
	private AllPermission allPermission;
	volatile InvalidAlgorithmParameterException paramError;
	
	Registry() {
	}
	
	static Exception buildException(StrictMath strictMath, DomainLoadStoreParameter param) {
        return null;
    }
	
	protected Permissions permissions;
}
