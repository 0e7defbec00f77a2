/*
 * Keeps a static CodeSigner shared by every instance and three private fields. Its three methods
 * return null without using their arguments.
 */
package calc.function;

import java.security.CodeSigner;
import java.security.Permission;
import java.security.Security;
import java.security.Signer;

public class SignerHolder {
    static CodeSigner signer;
    private SecurityException securityError;
    private Security provider;
    private Exception exception;

    final Byte lookupSigner(Signer signer) {
        return null;
    }

    synchronized Number resolveProvider(IllegalThreadStateException error, AssertionError assertError) {
        return null;
    }

    public Permission derivePermission(Double value, Iterable items) {
        return null;
    }
}
