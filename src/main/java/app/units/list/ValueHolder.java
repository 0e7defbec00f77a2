/*
 * Holds a security provider, a transient amount and app settings. Its three methods, one final and
 * two synchronized, each return null regardless of arguments, and none of them reads or writes
 * those fields.
 */
package app.units.list;

import app.settings.AppSettings;

import java.math.BigDecimal;
import java.security.AlgorithmParameters;
import java.security.BasicPermission;
import java.security.Identity;
import java.security.Security;
import java.util.Collections;

final class ValueHolder {

    protected Security securityProvider;
    transient BigDecimal amount;
    protected AppSettings settings;

    final Number computeValue(BasicPermission permission, Identity identity, NoSuchFieldError error) {
        return null;
    }

    synchronized TypeNotPresentException createTypeError(Collections type, UnsatisfiedLinkError network) {
        return null;
    }

    synchronized AlgorithmParameters buildParameters(NegativeArraySizeException capacity) {
        return null;
    }
}
