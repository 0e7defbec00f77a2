/*
 * Abstract holder of three static fields and one instance field. Its single static factory returns
 * null for any arguments.
 */
package app.calc;

import java.math.BigInteger;
import java.security.DigestException;
import java.security.PolicySpi;
import java.util.Comparator;

abstract class ScopeHelper {
    static PolicySpi policy;
    static Number sharedValue;
    static Runtime runtime;
    public Thread worker;

    static Comparator createComparator(DigestException digestException, BigInteger bigInteger) {
        return null;
    }
}
