/*
 * Declares four builder methods that take exceptions, a float or a runnable and each return null
 * whatever is passed, so any caller must treat their results as possibly null. The class keeps no
 * state.
 */
package app.ui.compute;

import java.security.AccessControlException;
import java.security.KeyException;
import java.security.SignedObject;

abstract class AbstractComputeResult {
    protected NoClassDefFoundError buildClassDefError(Float value) {
        return null;
    }

    strictfp IllegalArgumentException buildArgumentError(final KeyException exception) {
        return null;
    }

    final SignedObject buildSignedObject(final Runnable runnable) {
        return null;
    }

    final InterruptedException buildInterruptedError(final AccessControlException exception, AccessControlException exceptionSecond, final VerifyError error, final InstantiationException instantiationException) {
        return null;
    }
}
