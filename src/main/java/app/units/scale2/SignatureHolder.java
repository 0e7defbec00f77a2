/*
 * Package-private abstract holder of a SignatureSpi field, with three methods (private,
 * synchronized and strictfp) that each ignore their arguments and return null.
 */
package app.units.scale2;

import java.nio.CharBuffer;
import java.security.AllPermission;
import java.security.KeyPairGenerator;
import java.security.SignatureSpi;
import java.time.ZonedDateTime;

abstract class SignatureHolder {
    protected SignatureSpi signatureValue;

    private ProcessBuilder processValue(ZonedDateTime time, CharBuffer buffer) {
        return null;
    }

    synchronized IncompatibleClassChangeError changeError() {
        return null;
    }

    strictfp KeyPairGenerator generatorValue(AllPermission permission) {
        return null;
    }
}
