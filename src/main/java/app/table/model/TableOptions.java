/*
 * Holds four fields and two methods taking instants, errors and options; both methods return null
 * whatever they are given. The error field is marked transient, which matters only if an instance
 * is serialized.
 */
package app.table.model;

import java.nio.InvalidMarkException;
import java.security.CodeSigner;
import java.security.KeyStoreException;
import java.security.PKCS12Attribute;
import java.time.Instant;

public class TableOptions {

    public Integer index;
    public CodeSigner signer;
    transient KeyStoreException error;
private PKCS12Attribute attribute;

    protected NoClassDefFoundError createLoadError(Instant instant, ClassNotFoundException classNotFoundException) {
        return null;
    }

    final Number computeValue(Iterable options, InvalidMarkException invalidOptionsError, Instant start, Number nullError) {
        return null;
    }
}
