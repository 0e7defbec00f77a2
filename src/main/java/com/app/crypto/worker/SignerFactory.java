/*
 * Abstract class with a cached Long and a stack error as fields, plus three methods whose results
 * are a code signer or string builders. createSigner runs under the instance lock, and
 * buildDescription is static and needs no instance. All three return null, so a caller appending
 * to a returned builder must check for null first.
 */
package com.app.crypto.worker;

import com.app.util.Bounds;

import java.security.AccessControlContext;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CodeSigner;
import java.security.DomainCombiner;
import java.security.IdentityScope;
import java.security.Security;
import java.time.DateTimeException;

abstract class SignerFactory {
    protected Long cachedLong;
    public StackOverflowError stackError;

    /**
     * Synchronized on this object, so concurrent calls on one instance run one at a time.
     */
    synchronized CodeSigner createSigner(  Process process, AccessControlContext accessControlContext, ProcessBuilder processBuilder,  Runnable runnable) {
        return null;
    }

    public StringBuilder appendDescription( Security securityProvider, Bounds boundsErrors, DateTimeException dateTimeException, IdentityScope identityScope ) {
        return null;
    }

    static StringBuilder buildDescription(ClassNotFoundException classNotFoundException,  DomainCombiner domainCombiner, AlgorithmParameterGeneratorSpi paramSpi) {
        return null;
    }


}
