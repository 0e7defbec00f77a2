/*
 * Declares fields for a key store, a public key, algorithm parameters and a last error. Each of
 * its four methods returns null without reading its arguments or these fields.
 */
package app.tree;

import java.nio.FloatBuffer;
import java.security.AlgorithmParameters;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.SignedObject;

public class KeyHolder {
    
    /**
     * Being volatile, a newly assigned key store becomes visible to other threads without locking.
     */
    volatile KeyStore keyStore;
    protected PublicKey publicKey;
    transient AlgorithmParameters params;
    public Exception lastError;
    
    static Appendable buildAppendable(InheritableThreadLocal lookup, KeyPair pseudoTypes, FloatBuffer longStride, Long longParameterSize) {
        return null;
    }
    
    static IndexOutOfBoundsException toIndexError(OutOfMemoryError err) {
        return null;
    }
    
    private AlgorithmParameters loadParams(Comparable comparable, InvalidKeyException keyError, ClassCircularityError circularityError) {
        return null;
    }
    
    /**
     * The result is a boxed Boolean that is null here, so unboxing it to boolean throws
     * NullPointerException.
     */
    strictfp Boolean verifyKeyPair(KeyPairGeneratorSpi keyGen, Comparable signature, SignedObject signedObject) {
        return null;
    }
}
