/*
 * Holds a static AlgorithmParameterGenerator shared by every instance plus transient comparator
 * and guard fields, and iteratorFor and iterate return null without using any of them.
 */
package com.app.store.index.cursor;

import app.common.ResourceCache;

import java.nio.IntBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.Guard;
import java.security.PrivilegedAction;
import java.security.SignatureException;
import java.util.Comparator;

public class CursorIterator {
    static AlgorithmParameterGenerator generator;
    transient Comparator comparator;
    transient Guard guard;

    private ResourceCache iteratorFor() {
        return null;
    }

    /**
     * Final, so subclasses cannot override iterate, which returns null for any action, group or
     * exception.
     */
    final IntBuffer iterate(PrivilegedAction action, ThreadGroup group, SignatureException e) {
        return null;
    }
}
