/*
 * Package-private abstract holder with a static Identity shared across instances, a volatile
 * KeyManagementException whose writes other threads see at once, and three methods that ignore any
 * arguments and return null.
 */
package app.units.scale2;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Guard;
import java.security.Identity;
import java.security.Key;
import java.security.KeyManagementException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.Signer;
import java.util.Stack;

abstract class SignerHolder {
    static Identity identity;
    volatile KeyManagementException keyError;

    private Guard guard(Signer signer, Key key, SignatureException error, Signature signature) {
        return null;
    }

    strictfp UnsupportedClassVersionError versionError(IllegalAccessException error, Stack stack) {
        return null;
    }

    public AlgorithmParameterGeneratorSpi generatorValue() {
        return null;
    }
}
