/*
 * Package-private abstract base holding error, Byte and timestamp fields; the volatile timestamp
 * makes writes visible across threads, and both methods return null.
 */
package app.convert.process;

import java.security.NoSuchAlgorithmException;
import java.time.OffsetDateTime;

abstract class ProcessBase {
    private UnknownError unknownFault;

    final ClassCastException comparison(
        Comparable comparable, Enum value, Object item
    ) {
        return null;
    }
    protected NoSuchAlgorithmException algorithmError;
    volatile OffsetDateTime timestamp;
    protected Exception exceptionValue() {
        return null;
    }
    public Byte codeValue;
}
