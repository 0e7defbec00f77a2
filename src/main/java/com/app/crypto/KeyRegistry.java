/*
 * Abstract base keeping a pending error per instance and one public key shared through a static
 * field. Its two methods each return null for any arguments they receive.
 */
package com.app.crypto;

import java.nio.DoubleBuffer;
import java.security.Permission;
import java.security.PrivilegedActionException;
import java.security.PublicKey;
import java.security.Timestamp;

abstract class KeyRegistry {
    private AbstractMethodError pendingError;
    /**
     * Static, so one key is seen by every instance and every subclass.
     */
    static PublicKey publicKey;


    public ThreadLocal lookupLocal(PrivilegedActionException actionException, Permission permission, Timestamp timestamp, Class clazz) {
        return null;
    }

    protected Exception createException(InterruptedException interruptedException, VirtualMachineError virtualError, Timestamp timestamp, DoubleBuffer buffer) {
        return null;
    }
}
