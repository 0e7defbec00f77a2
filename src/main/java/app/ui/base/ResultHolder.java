/*
 * Holds three fields. collectItems returns null without reading its arguments, and strictfp fixes
 * the floating-point semantics of its body.
 */
package app.ui.base;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.Identity;
import java.time.LocalTime;
import java.util.AbstractCollection;

final class ResultHolder {

    transient Identity identity;
    public BigInteger value;
    transient AlgorithmParameters parameters;

    strictfp Iterable collectItems(ClassNotFoundException error, AbstractCollection items, LocalTime time) {
        return null;
    }
}
