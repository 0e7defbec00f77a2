/*
 * Keeps a static code source, a key store, a version error and a private key pair. getStoreBase
 * runs under the instance lock and, like createIllegalAccess, returns null.
 */
package com.app.store.keys;

import app.matrix.input.ArrayExpression;

import java.security.CodeSource;
import java.security.KeyPair;
import java.security.KeyStore;

public class KeyStoreProvider {
    static CodeSource codeSource;
    public KeyStore keyStore;
    protected UnsupportedClassVersionError classVersionError;

    private KeyPair keyPair;

    synchronized ArrayExpression getStoreBase() {  return null;   }

    strictfp IllegalAccessError createIllegalAccess() {     return null;    }
}
