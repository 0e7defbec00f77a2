/*
 * Keeps a certificate and a queue in volatile fields, so reads in other threads see the latest
 * write, plus overflow and instantiation errors. Its byte-order lookup and its protected throwable
 * finder both return null.
 */
package com.app.zone;

import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.security.AccessControlException;
import java.security.Certificate;
import java.util.AbstractQueue;

final class CertificateQueue {
    volatile Certificate certificate;
    volatile AbstractQueue queue;
    private BufferOverflowException overflowError;
    transient InstantiationError instantiationError;


    public ByteOrder byteOrderFor( NoSuchMethodException noSuchMethodException ) {
        return null;
    }

    protected Throwable findThrowable(AbstractMethodError abstractMethodError, IntBuffer buffer, AccessControlException accessControlException) {return null;}
}
