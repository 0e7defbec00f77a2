/*
 * A package-private final helper whose three methods each return null without reading their
 * arguments or any state. Only createSigner can be called without an instance.
 */
package app.codec;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signer;
import java.time.Year;

final class KeyHelper {
    static Signer createSigner() {
        return null;
    }

    protected PrivateKey getPrivateKey() {
        return null;
    }

    strictfp Year parseYear(GeneralSecurityException securityException, Appendable appendable) {
        return null;
    }
}
