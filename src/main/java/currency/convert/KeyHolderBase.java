/*
 * Package-private base that keeps a public PublicKey field; both of its methods return null
 * without using their arguments or the key.
 */
package currency.convert;

import java.security.CryptoPrimitive;
import java.security.PublicKey;

/**
 * Base class for holder of a key.
 */
abstract class KeyHolderBase {
    public PublicKey publicKey;

    public CryptoPrimitive primitive() {
        return null;
    }

    static AssertionError failureOf(UnsupportedOperationException error, Short code) {
        return null;
    }
}
