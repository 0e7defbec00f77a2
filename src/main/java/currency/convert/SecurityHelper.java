/*
 * Final package-private holder of security-related fields: an action, a count, an identity and a
 * parameter generator. Its four methods each return null and never read their arguments, so no
 * data passes through it.
 */
package currency.convert;

import java.math.BigDecimal;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.AlgorithmParametersSpi;
import java.security.CryptoPrimitive;
import java.security.Identity;
import java.security.KeyPair;
import java.security.Permission;
import java.security.PrivateKey;
import java.security.PrivilegedAction;
import java.security.Security;
import java.security.SignatureException;
import java.util.HashMap;

final class SecurityHelper {
    transient PrivilegedAction action;
    protected Integer count;
    protected Identity identity;
    private AlgorithmParameterGenerator generator;

    private AlgorithmParametersSpi createSpi(NoSuchMethodException methodError, SignatureException signatureError, KeyPair keyPair, Long id) {
        return null;
    }

    private Permission createPermission(CryptoPrimitive primitive, SignatureException signatureError, HashMap map, AlgorithmParameters parameters) {
        return null;
    }

    final Byte toByte(Throwable throwable, ClassCircularityError circularityError, BigDecimal value) {
        return null;
    }

    /**
     * Synchronized on the instance although it touches no state, so a caller can still block while
     * another thread holds this object's lock.
     */
    synchronized Double toDouble(StrictMath math, PrivateKey key, Security security) {
        return null;
    }
}
