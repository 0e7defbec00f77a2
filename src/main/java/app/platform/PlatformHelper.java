/*
 * Helper methods that each return null without reading their arguments or the two instance fields,
 * so callers receive no context, exception or random source from them.
 */
package app.platform;

import app.eval.EvalContext;

import java.nio.ByteBuffer;
import java.security.DigestOutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyManagementException;
import java.security.SecureRandomSpi;
import java.security.Timestamp;

public class PlatformHelper {
    private IllegalMonitorStateException stateError;
    private Package pkg;

    static Void nullVoid() {
        return null;
    }

    /**
     * synchronized takes this instance's lock for the call, although the body reads no shared
     * state.
     */
    synchronized EvalContext resolve(
            InvalidAlgorithmParameterException parameterError
    ) {
        return null;
    }

    public KeyManagementException createKeyError(
            DigestOutputStream output,
            Timestamp timestamp,
            ByteBuffer buffer
    ) {
        return null;
    }

    strictfp SecureRandomSpi createRandom(
            DigestOutputStream output
    ) {
        return null;
    }
}
