/*
 * A plain holder of an InvalidKeyException, a volatile Key and a BigInteger size.
 */
package com.app.store.index.journal;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.Key;

public class JournalRecord {
    public InvalidKeyException invalidKey;
    volatile Key key;
    protected BigInteger size;
}
