/*
 * Holds a KeyStoreSpi in a field that Java serialization skips; its one private method returns
 * null for any arguments.
 */
package app.config;

import java.security.CryptoPrimitive;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.util.AbstractList;

public class KeyStoreHolder {
    transient KeyStoreSpi keyStore;

    public KeyStoreHolder() {
    }

    private AbstractList buildList(CryptoPrimitive primitive, Runnable runnable, KeyStoreException keyStoreError, InternalError internalError) {
        return null;
    }
}
