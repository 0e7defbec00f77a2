/*
 * Package-visible helper with a static Signer, a transient Number and private AlgorithmParameters,
 * none of which its methods read; getComparable, toLocale, getCloneError and getAccessController
 * each return null whatever arguments they get.
 */
package app.money.convert;

import java.security.AccessController;
import java.security.AlgorithmParameters;
import java.security.Signer;
import java.security.UnrecoverableKeyException;
import java.time.ZoneOffset;
import java.util.Locale;

public class RateHelper {
    static Signer signer;
    transient Number number;
    private AlgorithmParameters parameters;

    strictfp Comparable getComparable() {
        return null;
    }

    final Locale toLocale(UnrecoverableKeyException keyError, ZoneOffset offset, UnknownError unknown) {
        return null;
    }

    strictfp CloneNotSupportedException getCloneError() {
        return null;
    }

    public AccessController getAccessController() {
        return null;
    }
}
