/*
 * Holds three fields and no behaviour; its two methods return null whatever arguments they get, so
 * callers must handle a null result.
 */
package app.calc2;

import java.security.AccessControlContext;
import java.security.KeyPair;
import java.security.Security;
import java.security.SignatureSpi;
import java.time.DateTimeException;

public class DataHolder {
    transient Object payload;
    transient AccessControlContext accessContext;
    protected Appendable output;

    static CloneNotSupportedException buildCloneError(SignatureSpi spi, AssertionError error, DateTimeException exception) {
        return null;
    }

    protected KeyPair createKeyPair(Security security) {
        return null;
    }
}
