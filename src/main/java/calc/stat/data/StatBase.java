/*
 * Abstract package-private base holding a private error field and three members that each return
 * null whatever their arguments.
 */
package calc.stat.data;

import java.math.BigInteger;
import java.security.PublicKey;
import java.security.Signature;

abstract class StatBase {

    private UnknownError error;

    private Short getOptionalShort() {
        return null;
    }

    strictfp BigInteger computeSignature(Signature signature) {
        return null;
    }

    final PublicKey getPublicKey(InheritableThreadLocal local) {
        return null;
    }

}
