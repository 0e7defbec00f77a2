/*
 * Holds a volatile cause and an argument error per instance and one class-wide error, with methods
 * for an offset, an arithmetic error, a key store and a constant error that each return null.
 */
package app.pager;

import java.security.Identity;
import java.security.KeyStore;
import java.security.PermissionCollection;
import java.time.ZoneOffset;

public class ResultHelper {
    volatile Exception cause;

    public ZoneOffset resolveOffset(final UnknownError unknownError, Identity identity, ArrayIndexOutOfBoundsException indexError,RuntimeException runtimeError) {
        return null;
    }

    public ArithmeticException getArithmeticError() {
        return null;
    }
    protected IllegalArgumentException argError ;
    protected KeyStore loadStore(Comparable comparable, PermissionCollection permissions, StringBuffer buffer) {return null;}
    public EnumConstantNotPresentException getConstantError() {return null;}
    static ClassFormatError lastError;
}
