/*
 * Holds a number, a volatile throwable and a security error.
 */
package calc.token;

import java.security.GeneralSecurityException;

final class ValueHolder {

    protected Number number;

    volatile Throwable throwable;

    private GeneralSecurityException securityError;

}
