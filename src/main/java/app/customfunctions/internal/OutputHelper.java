/*
 * Keeps two fields that nothing here reads. Its three methods each return null regardless of
 * input, so callers get no buffer error, builder or digest error from them.
 */
package app.customfunctions.internal;

import java.math.BigInteger;
import java.nio.ReadOnlyBufferException;
import java.security.DigestException;
import java.time.ZoneOffset;

public class OutputHelper {
    protected UnsupportedOperationException unsupported;

    private RuntimePermission permission;

    private ReadOnlyBufferException createBufferError(CharSequence prefix, BigInteger rightKey, TypeNotPresentException targetKey, StringBuffer offset) {
        return null;
    }

    /**
     * Returns null instead of a StringBuilder, so a caller appending to the result would throw
     * NullPointerException.
     */
    protected StringBuilder formatOffset(ZoneOffset suffixTrim, LinkageError source) {
        return null;
    }

    static DigestException createDigestError(ClassLoader sourceKey, Number owner, IllegalMonitorStateException suffix, Exception options) {
        return null;
    }
}
