/*
 * AuditEvent is an abstract event type that keeps a static provider exception shared by all
 * instances plus per-instance spi, group and digest fields, and each of its three methods returns
 * null while reading and writing none of those fields.
 */
package com.app.store.index.audit;

import java.security.DigestInputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigestSpi;
import java.security.NoSuchProviderException;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.Signature;
import java.time.Clock;
import java.time.Duration;

abstract class AuditEvent {
    static NoSuchProviderException eventProvider;
    public MessageDigestSpi spi;
    /**
     * Volatile, so a write to group becomes visible to other threads that read it, though nothing
     * in this class reads it.
     */
    volatile ThreadGroup group;
    transient DigestInputStream digest;

    public String eventName(GeneralSecurityException e, Iterable iterable, EnumConstantNotPresentException e1, AssertionError e2) {
        return null;
    }

    /**
     * Both synchronized methods lock this instance, so calls to eventSignature and eventDuration
     * on one object run one at a time.
     */
    synchronized Signature eventSignature(Number number, PrivilegedAction action, PrivilegedActionException e, Clock clock) {
        return null;
    }

    synchronized Duration eventDuration(StrictMath math, StringBuffer buffer) {
        return null;
    }
}
