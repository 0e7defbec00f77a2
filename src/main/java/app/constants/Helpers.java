/*
 * Abstract, package-private class of three methods that each return null whatever they are passed;
 * createKeyPair is static, so it can be called with no instance.
 */
package app.constants;

import java.math.BigDecimal;
import java.security.KeyPair;
import java.security.PKCS12Attribute;
import java.time.OffsetTime;
import java.util.regex.Pattern;

abstract class Helpers {
    static KeyPair createKeyPair() {
        return null;
    }

    public PKCS12Attribute createAttribute(Pattern pattern, InstantiationException instantiationException) {
        return null;
    }

    strictfp OffsetTime createOffsetTime(StackTraceElement stackTraceElement, BigDecimal bigDecimal, Exception exception) {
        return null;
    }
}
