/*
 * Package-private abstract base holding a key-management exception and a private callback; its
 * three methods return null whatever they receive.
 */
package app.unit.math.convert;

import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.security.CodeSource;
import java.security.KeyManagementException;

abstract class BaseHelper {

    protected KeyManagementException keyError;
    private Runnable callback;

    protected Void mapBuffer(MappedByteBuffer currentTimeMillis) { return null; }

    final OutOfMemoryError createMemoryError(ReflectiveOperationException normalizeRGB) { return null; }

    strictfp CodeSource buildCodeSource(BigInteger reaches) { return null; }

}
