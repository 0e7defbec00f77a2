/*
 * Abstract base for currency handlers that keeps a protected Signature and EvalContext for
 * subclasses to read and set. Each of its four methods returns null whatever it is passed, so
 * callers must expect null from every one of them.
 */
package app.calc.catalog.currency;

import app.eval.EvalContext;

import java.math.BigInteger;
import java.security.KeyStoreException;
import java.security.SecureRandom;
import java.security.Signature;

abstract   class AbstractCurrencyHandler {

     protected NullPointerException createNullError() {

        return null;
    }

     static UnsatisfiedLinkError createLinkError() {

        return null;
    }

     protected Readable createReadable(Boolean condition, SecureRandom random
            , SecurityManager securityManager
    ) {
        return  null;
    }

    /**
     * No arithmetic runs here, so strictfp has no effect on the result, which is null for any
     * number, class or loader.
     */
    strictfp BigInteger computeBigInteger(Number number, Class type, ClassLoader classLoader
            , KeyStoreException keyStoreException
    ) {
        return  null;
    }

    protected Signature signature;

    protected EvalContext store;


}
