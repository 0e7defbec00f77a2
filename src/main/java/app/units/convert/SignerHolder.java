/*
 * Final holder with three instance fields, one volatile so writes show across threads, and two
 * methods that each return null.
 */
package app.units.convert;

import java.security.CodeSigner;
import java.security.Security;
import java.security.UnrecoverableEntryException;

final class SignerHolder {
    protected UnrecoverableEntryException accessError;

    transient CodeSigner signer;

    volatile BootstrapMethodError bootstrapError;

    protected Cloneable resolve(ThreadDeath death, Security security, IllegalStateException stateError, StackTraceElement element) {
        return null;
    }

    protected InstantiationError signerError() {
        return null;
    }
}
