/*
 * Declares three methods and one public field. Each method returns null whatever it is given, and
 * no code here reads the field or uses the types it takes.
 */
package app.customfunctions;

import java.security.AllPermission;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.Permissions;
import java.security.PrivilegedAction;
import java.security.SignatureSpi;
import java.time.Instant;

import app.matrix.input.ExpressionList;
import app.common.ClockSource;

public class SecurityHelper {
    /**
     * Gives null for any argument, so a caller must not use the result as a digest.
     */
    static MessageDigest createDigest(NoSuchFieldError type) {
        return null;
    }

    private Instant computeTimestamp(SignatureSpi target, InheritableThreadLocal key, ClockSource value, ExpressionList ctx) {
        return null;
    }

    public AllPermission buildPermission(Permissions loginTrim, DigestInputStream delegateTrim) {
        return null;
    }

    public PrivilegedAction action;
}
