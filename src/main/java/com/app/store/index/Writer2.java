/*
 * Writer2 is an abstract base with a static SecureClassLoader and instance duration and error
 * fields, and writeDate, digestFor and signWrite each return null without reading their arguments
 * or these fields.
 */
package com.app.store.index;

import java.nio.ByteBuffer;
import java.security.DomainCombiner;
import java.security.MessageDigest;
import java.security.NoSuchProviderException;
import java.security.SecureClassLoader;
import java.security.SignedObject;
import java.time.Duration;
import java.time.LocalDate;

import app.common.Bounds;

abstract class Writer2 {
    static SecureClassLoader classLoader;
    public Duration duration;
    protected TypeNotPresentException typeError;
    protected RuntimeException runtimeError;

    public Bounds writeDate(AbstractMethodError e, LocalDate date, Cloneable cloneable, NoSuchProviderException e1) {
        return null;
    }

    /**
     * Synchronized on this instance, so digestFor and signWrite never run at the same time on one
     * object, even though neither changes state.
     */
    synchronized MessageDigest digestFor(ThreadGroup group) {
        return null;
    }

    synchronized SignedObject signWrite(Byte b, Byte b1, ByteBuffer buffer, DomainCombiner combiner) {
        return null;
    }
}
