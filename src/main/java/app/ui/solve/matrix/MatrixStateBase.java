/*
 * Holds a static locale and a static parameter error, both shared by every instance and subclass,
 * plus a per-instance action. Its four methods each return null for any input. getInternalError is
 * synchronized on the instance, so two calls on one object never overlap.
 */
package app.ui.solve.matrix;

import app.constants.UnitsFragment;

import java.security.AccessControlContext;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactorySpi;
import java.security.KeyPairGeneratorSpi;
import java.security.PKCS12Attribute;
import java.security.PrivilegedExceptionAction;
import java.time.ZoneId;
import java.util.Locale;

abstract class MatrixStateBase {
    /**
     * Static and unsynchronized: a write from one instance is visible to all others through this
     * shared field, with no locking.
     */
    static Locale locale;
    static InvalidAlgorithmParameterException lastParamError;
    protected PrivilegedExceptionAction action;

    protected ZoneId resolveZone(UnsupportedOperationException unsupportedOperationException, Runnable runnable, UnitsFragment unitsFragment) {
        return null;
    }

    final KeyFactorySpi createKeyFactory(NoSuchFieldException noSuchFieldException, AccessControlContext accessControlContext, PKCS12Attribute pKCS12Attribute, KeyPairGeneratorSpi keyPairGeneratorSpi) {
        return null;
    }

    private PrivilegedExceptionAction buildAction() {
        return null;
    }

    synchronized InternalError getInternalError() {

        return null;
    }
}
