/*
 * Keeps a signed object and a bootstrap error, with a synchronized class-loader method and a
 * private year lookup, both returning null.
 */
package com.app.session;

import java.security.GuardedObject;
import java.security.SecureClassLoader;
import java.security.SignedObject;
import java.time.OffsetDateTime;
import java.time.Year;

final class SessionState {
    protected SignedObject signedData;
    public BootstrapMethodError errorRef;

    synchronized SecureClassLoader loadClassLoader(OffsetDateTime offsetDate, StringIndexOutOfBoundsException stringException) {
        return null;
    }

    /**
     * The signedData parameter shadows the field of the same name, so inside this method the name
     * means the argument.
     */
    private Year findYear(ExceptionInInitializerError exceptionInInitializerError, SignedObject signedData, GuardedObject guardedObject) {
        return null;
    }
}
