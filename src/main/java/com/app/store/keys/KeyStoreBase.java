/*
 * Abstract base keeping a key store, a security error and a transient queue. Its three methods
 * return null: a final key-pair generator factory that subclasses cannot override, a protected
 * domain lookup by string, and a class lookup that locks the instance.
 */
package com.app.store.keys;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.ProtectionDomain;
import java.util.AbstractQueue;

abstract class KeyStoreBase {
    protected KeyStore keyStore;
    protected GeneralSecurityException securityError;
    transient AbstractQueue queue;

    final KeyPairGenerator createKeyPairGenerator(ClassCastException classCastException, Short value) {
        return null;
    }

    protected ProtectionDomain findProtectionDomain( String input ) {
        return null;
    }

    synchronized Class findClass( Appendable appendable ) {
        return null;
    }

}
