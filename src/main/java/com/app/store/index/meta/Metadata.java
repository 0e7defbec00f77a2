/*
 * An abstract holder of a static Buffer shared across instances, per-instance timestamp, buffer
 * and constant-error fields, and four methods that each return null without reading those fields.
 */
package com.app.store.index.meta;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.KeyException;
import java.security.KeyPairGenerator;
import java.security.Provider;
import java.security.SecureClassLoader;
import java.security.Timestamp;
import java.time.Instant;

abstract class Metadata {
    static Buffer cachedBuffer;
    protected Timestamp timestamp;
    protected ByteBuffer buffer;
    private EnumConstantNotPresentException constantError;

    strictfp RuntimeException runtimeFailure() {
        return null;
    }

    public StrictMath instantMeta(Instant instant) {
        return null;
    }

    strictfp UnknownError unknownFor(SecureClassLoader loader, KeyException e) {
        return null;
    }

    /**
     * The buffer parameter shadows the buffer field, so inside keyGenFor the name refers to the
     * argument, and the method returns null either way.
     */
    public KeyPairGenerator keyGenFor(ByteBuffer buffer, StrictMath math, Error e, Provider provider) {
        return null;
    }
}
