/*
 * Keeps static sessionTime and sessionBuffer shared by every session, a volatile generator and a
 * public keyPair, and its four methods each return null, using no field or argument.
 */
package com.app.store.index.sync;

import java.nio.IntBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.CryptoPrimitive;
import java.security.GuardedObject;
import java.security.IdentityScope;
import java.security.KeyPair;
import java.security.SignatureSpi;
import java.time.LocalTime;
import java.util.regex.Matcher;

public class SyncSession {
    static LocalTime sessionTime;
    static IntBuffer sessionBuffer;
    volatile AlgorithmParameterGenerator generator;
    public KeyPair keyPair;

    strictfp ArrayStoreException sessionError(IllegalArgumentException e, GuardedObject object) {
        return null;
    }

    strictfp Exception sessionException() {
        return null;
    }

    public CryptoPrimitive sessionPrimitive(SignatureSpi spi) {
        return null;
    }

    /**
     * The Matcher is not used, so its match state does not change.
     */
    strictfp IdentityScope sessionScope(Matcher matcher) {
        return null;
    }
}
