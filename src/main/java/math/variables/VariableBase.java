/*
 * Abstract package-private base with two exception-typed fields and four methods of different
 * access: a private describeSigner, a package-private synchronized resolve, a protected keyFailure
 * and a final monthFailure. Each method returns null and reads none of its parameters. Of these,
 * only resolve and keyFailure can be overridden.
 */
package math.variables;

import app.constants.UnitsFragment;

import java.math.BigInteger;
import java.security.CodeSigner;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.PrivilegedActionException;
import java.time.YearMonth;
import java.util.Collections;

abstract class VariableBase {

    private IllegalMonitorStateException lock;

    protected InstantiationException cached;

    private Exception describeSigner(CodeSigner signer,
                                     StackTraceElement element,
                                     SecurityManager manager) {
        return null;
    }

    synchronized UnitsFragment resolve(InternalError error) {
        return null;
    }

    protected UnsupportedOperationException keyFailure(KeyException keyError,
                                                       BigInteger integer,
                                                       KeyManagementException managementError) {
        return null;
    }

    final PrivilegedActionException monthFailure(YearMonth month, Collections collections) {
        return null;
    }
}
