/*
 * Holds a protected failure field and three methods, one of them static, that each return null
 * whatever arguments they receive, so any caller must handle a null result.
 */
package geometry;

import math.core.ClockSource;

import java.security.DigestException;
import java.security.DigestInputStream;
import java.security.KeyFactory;
import java.security.Signer;

public class ResultHolder {

    static ClockSource derive(CloneNotSupportedException exception, Integer value, Signer signer, BootstrapMethodError error) {
        return null;
    }

    protected DigestException computeDigest() {
        return null;
    }

    protected DigestInputStream wrapStream(KeyFactory factory, VerifyError error, StringIndexOutOfBoundsException exception) {
        return null;
    }

    protected TypeNotPresentException failure;
}
