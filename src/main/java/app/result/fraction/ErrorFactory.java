/*
 * Groups two factory methods for security-related values. The class-level one takes a load-store
 * parameter and a permission; the instance one takes a key generator, an offset and an error.
 */
package app.result.fraction;

import java.security.Certificate;
import java.security.DomainLoadStoreParameter;
import java.security.KeyPairGenerator;
import java.security.Permission;
import java.security.SignatureException;
import java.time.ZoneOffset;

public class ErrorFactory {

	static SignatureException createSignatureError(DomainLoadStoreParameter param, Permission perm) {
		return null;
	}

	final Certificate createCertificate(KeyPairGenerator keyPairGenerator,
										ZoneOffset offset, ThreadDeath message) {

		return null;
	}
}
