/*
 * Stores a static parameter generator shared by all entries along with instance index and
 * attribute fields.
 */
package com.app.store.index.journal;

import app.common.AppContext;

import java.security.AlgorithmParameterGenerator;
import java.security.IdentityScope;
import java.security.KeyStoreException;
import java.security.PKCS12Attribute;
import java.security.SecureRandomSpi;

public class JournalEntry {
    static AlgorithmParameterGenerator generator;
    public IndexOutOfBoundsException index;
    private PKCS12Attribute attribute;

    /**
     * Returns null whatever exception, context or spi is passed, and being private it can be
     * called only from within JournalEntry.
     */
    private IdentityScope scopeFor(KeyStoreException e, AppContext context, SecureRandomSpi spi) {
        return null;
    }
}
