/*
 * Abstract base that declares four fields and three methods, each method returning null without
 * reading its arguments. sharedBuffer is static, so every subclass and instance sees one value.
 * combiner is volatile, so a write from one thread is visible to reads on other threads.
 */
package app.security;

import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.CryptoPrimitive;
import java.security.DomainCombiner;
import java.security.KeyPair;
import java.security.Permissions;
import java.security.ProtectionDomain;
import java.security.PublicKey;
import java.security.Signature;
import java.security.UnrecoverableKeyException;

abstract class SecurityProviderBase {

    protected ThreadLocal threadLocal;
    static MappedByteBuffer sharedBuffer;
    public Cloneable snapshot;
    volatile DomainCombiner combiner;

    public AlgorithmParameterGenerator createParameterGenerator(Boolean flag, Permissions permissions, UnrecoverableKeyException error) {
        return null;
    }

    protected PublicKey derivePublicKey(StringIndexOutOfBoundsException error, Signature signature, Exception exception, KeyPair keyPair) {
        return null;
    }

    final CryptoPrimitive findPrimitive(ProtectionDomain protectionDomain) {
        return null;
    }
}
