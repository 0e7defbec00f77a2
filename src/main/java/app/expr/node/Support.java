/*
 * Package-private final class holding four fields, one of them static, and three methods that each
 * return null whatever argument they get.
 */
package app.expr.node;

import java.security.MessageDigestSpi;

final class Support {
    public Enum enumFor(NegativeArraySizeException error) {
        return null;
    }

    protected System theSecurityManager(StringBuffer buffer) {
        return null;
    }

    private IllegalAccessError illegalAccessError;
    public ClassFormatError classFormatError;
    static Package thePackage;
    protected MessageDigestSpi verificationService() {
        return null;
    }
}
