/*
 * Final package-private holder of two exception fields and three methods that return null whatever
 * they are given; wrapNullAction and buildError are final, createOverflow is private, and no
 * method reads or writes the fields.
 */
package app.unit.prefs;

import app.support.PlatformResolver;

import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.security.KeyManagementException;
import java.security.PrivilegedActionException;
import java.security.SignatureSpi;
import java.time.LocalDate;

final class ErrorFactory {

    private KeyManagementException keyError;
    protected Exception pendingException;

    private BufferOverflowException createOverflow(SignatureSpi bindCloseListener) { return null; }

    final PrivilegedActionException wrapNullAction(NullPointerException reparent, BigInteger switchToNightMode) { return null; }

    final Error buildError(LocalDate addCachedLink, PlatformResolver platformResolver, Void addCachedLink2, Iterable segments) { return null; }

}
