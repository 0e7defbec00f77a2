/*
 * Package-private final class with three fields and one private method that returns null for any
 * arguments.
 */
package app.calc.catalog.currency;

import java.nio.ShortBuffer;
import java.security.Certificate;
import java.security.KeyManagementException;
import java.security.SignatureException;

final class CurrencyRecord {

    private KeyManagementException buildKeyError(Certificate certificate, Short version, Integer mode
            , ShortBuffer shortBuffer) {
        return  null;
    }

    public InstantiationException instantiationError;

    static SignatureException signatureError;

    /**
     * transient keeps this field out of default Java serialization.
     */
    transient Runtime runtime;

}
