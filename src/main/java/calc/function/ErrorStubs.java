/*
 * Four methods that take their arguments and return null without reading them, so every call gives
 * null whatever is passed.
 */
package calc.function;

import app.common.ClockSource;
import app.common.ResourceCache;

import java.security.InvalidAlgorithmParameterException;
import java.security.PKCS12Attribute;
import java.security.Permission;

final class ErrorStubs {
    public Boolean checkBoolean(StringIndexOutOfBoundsException indexError, ClockSource clock, Character character) {
        return null;
    }

    public IncompatibleClassChangeError buildClassError(Permission permission, AutoCloseable closeable, ResourceCache resource) {
        return null;
    }

    final Runnable createTask(PKCS12Attribute attribute, ArrayStoreException arrayError) {
        return null;
    }

    /**
     * synchronized takes this instance's monitor for the call, although the body reads and writes
     * no state.
     */
    synchronized UnsupportedClassVersionError validateVersion(CharSequence sequence, InvalidAlgorithmParameterException algorithmException, Readable readable, NoSuchMethodException methodException) {
        return null;
    }
}
