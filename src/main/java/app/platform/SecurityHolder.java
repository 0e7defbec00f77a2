/*
 * Final package-private holder with a public byte buffer and two static exception fields that
 * nothing here assigns; its three factory methods ignore every argument and return null.
 */
package app.platform;

import app.matrix.input.ExpressionList;

import java.nio.ByteBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.GeneralSecurityException;
import java.security.GuardedObject;
import java.security.KeyRep;
import java.security.KeyStore;

final class SecurityHolder {
    public ByteBuffer buffer;
    static GeneralSecurityException error;
    static CloneNotSupportedException cloneError;

    private ExpressionList createCell(
            ReflectiveOperationException operationError,
            StackTraceElement stackTraceElement,
            AlgorithmParameterGeneratorSpi generatorSpi
    ) {
        return null;
    }

    static KeyRep createKeyRep(
            KeyStore store,
            Package pkg,
            Byte flag,
            StrictMath strictMath
    ) {
        return null;
    }

    /**
     * strictfp fixes floating-point semantics, but the method does no arithmetic and just returns
     * null.
     */
    strictfp GuardedObject createGuard() {
        return null;
    }
}
