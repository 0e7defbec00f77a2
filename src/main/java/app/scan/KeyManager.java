/*
 * Holds a private signer field and declares four methods, one of them synchronized. Each method
 * returns null without using its arguments or the signer.
 */
package app.scan;

import java.math.BigInteger;
import java.security.CryptoPrimitive;
import java.security.DomainLoadStoreParameter;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.PolicySpi;
import java.security.PrivateKey;
import java.security.Signer;
import java.time.YearMonth;

public class KeyManager {

    private Signer signer;

    private KeyPairGeneratorSpi createKeyPair(DomainLoadStoreParameter parameter, YearMonth month, CryptoPrimitive primitive, PolicySpi policy) { return null; }

    protected Exception findException(Comparable comparable, KeyStoreSpi keyStore) { return null; }

    /**
     * Locks on the KeyManager instance, then returns null.
     */
    synchronized BigInteger computeValue() { return null; }

    protected PrivateKey derivePrivateKey(BigInteger value, java.lang.Long number) { return null; }
}
