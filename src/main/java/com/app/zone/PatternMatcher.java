/*
 * Holds a private regex pattern, a volatile class-not-found error, a static security error shared
 * by every instance and a transient expression list. resolveDomain is final and cannot be
 * overridden. resolveCombiner is static and names its return type in full although the import
 * already covers it. Both return null.
 */
package com.app.zone;

import app.matrix.input.ExpressionList;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DomainCombiner;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.ProtectionDomain;
import java.util.regex.Pattern;

final class PatternMatcher {
    private Pattern pattern;
    volatile ClassNotFoundException cnF;
    static GeneralSecurityException generalError;
    transient ExpressionList matcherBase;


    final ProtectionDomain resolveDomain( AlgorithmParameterGeneratorSpi paramSpi, Process process ) {
        return null;
    }

    static java.security.DomainCombiner resolveCombiner(InheritableThreadLocal threadLocal, EnumConstantNotPresentException notPresentException, MessageDigest messageDigest, PrivateKey privateKey) {
        return null;
    }
}
