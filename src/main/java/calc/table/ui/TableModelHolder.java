/*
 * Holds a Collections reference, a public queue and two exception fields, one volatile and one
 * transient. Its four methods each return null without using their arguments; createList is static
 * and createUnsupportedError is synchronized on the instance.
 */
package calc.table.ui;

import java.nio.ByteBuffer;
import java.security.Certificate;
import java.security.Identity;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Collections;

public class TableModelHolder {
    protected Collections collections;

    public AbstractQueue queue;

    volatile IllegalMonitorStateException state;

    transient NegativeArraySizeException lastError;


    static ArrayList createList() {
        return null;
    }

    final Thread startWorker(SecureRandom impl, ByteBuffer buffer, ProviderException q) {
        return null;
    }

    synchronized UnsupportedOperationException createUnsupportedError() {
        return null;
    }

    public Identity resolveIdentity(Certificate cert, Package pkg, SecurityManager manager) {
        return null;
    }
}
