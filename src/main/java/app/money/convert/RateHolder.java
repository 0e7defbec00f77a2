/*
 * Holds four error- and context-typed fields; its two static methods, loadSettings and
 * createIndexError, each return null and use none of the fields or arguments.
 */
package app.money.convert;

import app.common.AppSettings;

import java.security.AccessControlContext;
import java.security.SignedObject;

public class RateHolder {
    transient VerifyError verifyError;
    volatile AccessControlContext accessContext;
    protected ReflectiveOperationException reflectionError;
    public RuntimeException runtimeError;

    static AppSettings loadSettings() {
        return null;
    }

    static StringIndexOutOfBoundsException createIndexError(
            RuntimeException error, SignedObject signed, Number rate
    ) {
        return null;
    }
}
