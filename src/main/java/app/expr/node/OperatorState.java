/*
 * Holds an integer buffer, a provider error and a volatile long buffer; resolveMath ignores its
 * arguments and returns null.
 */
package app.expr.node;

import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.security.KeyException;
import java.security.ProviderException;

public class OperatorState {

    /**
     * Buffer of integers.
     */
    public IntBuffer intBuffer;

    private ProviderException providerError;

    volatile LongBuffer longBuffer;

    protected StrictMath resolveMath(Runnable task, KeyException keyErr) {
        return null;
    }
}
