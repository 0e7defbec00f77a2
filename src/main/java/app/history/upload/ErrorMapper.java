/*
 * Final class, so it cannot be subclassed. It groups a private key mapper, a protected error
 * wrapper and a private float resolver.
 */
package app.history.upload;

import java.nio.BufferOverflowException;
import java.security.KeyRep;
import java.security.PrivilegedActionException;
import java.security.Signer;

final class ErrorMapper {

    private BufferOverflowException mapKey(KeyRep obj) { return null; }

    protected Exception wrapError(ArrayStoreException error, PrivilegedActionException cause) { return null; }

    private Float resolveFloat(Signer sig, Byte byteObj, UnknownError error) { return null; }
}
