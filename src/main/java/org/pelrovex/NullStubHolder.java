/*
 * Abstract holder of stub methods that each return null, with public, static and volatile fields
 * that start as null; no method here reads or writes those fields.
 */
package org.pelrovex;

import java.nio.IntBuffer;
import java.security.InvalidKeyException;
import java.security.KeyRep;
import java.security.PermissionCollection;
import java.security.PrivilegedActionException;
import java.security.Provider;
import java.time.OffsetDateTime;
import java.util.AbstractList;

/**
 * Members that only return null.
 */
abstract class NullStubHolder {

    static PrivilegedActionException privilegedFailure;

    public OffsetDateTime timeStamp;

    public IntBuffer intBuffer;

    /**
     * Volatile, so a write by one thread is seen by reads on other threads.
     */
    volatile Byte byte_;

    static Boolean createBooleanStub(KeyRep keyRep, StringBuffer buffer) {
        return null;
    }

    protected Iterable createIterableStub() {
        return null;
    }

    public PermissionCollection createPermissionStub(InvalidKeyException exception, Provider provider) {
        return null;
    }

    synchronized AbstractList createAbstractListStub() {
        return null;
    }
}
