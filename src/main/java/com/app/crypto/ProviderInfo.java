/*
 * Abstract base keeping a modulus and a Security reference in static fields and an expiry date per
 * instance. Its three methods, one public, one protected and one private, each return null.
 */
package com.app.crypto;

import com.app.util.ResourceCache;

import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.security.Security;
import java.security.SecurityPermission;
import java.time.LocalDate;

abstract class ProviderInfo {
    /**
     * Static, so one modulus is shared by all instances.
     */
    static BigInteger modulus;
    protected LocalDate expiry;
    static Security securityProvider;

    public StringBuffer describeProvider( ThreadLocal threadLocal, Exception exception, ResourceCache resourceCache, SecurityPermission securityPermission ) {
        return null;
    }

    protected BufferUnderflowException createUnderflow() {
        return null;
    }

    private ClassCastException buildFailure() {
        return null;
    }
}
