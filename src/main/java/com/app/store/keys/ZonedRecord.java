/*
 * Holds permission and throwable fields that are static and shared by every instance, plus a
 * volatile Void reference and a change error. createOverflow runs under the instance lock,
 * createZonedTime is private, and both return null.
 */
package com.app.store.keys;

import app.constants.UnitsFragment;

import java.math.BigDecimal;
import java.nio.BufferOverflowException;
import java.nio.InvalidMarkException;
import java.security.AllPermission;
import java.security.Security;
import java.time.ZonedDateTime;

public class ZonedRecord {
    static AllPermission allPermission;
    protected IncompatibleClassChangeError changeError;
    /**
     * Volatile, so a write by one thread is seen by later reads in other threads.
     */
    volatile Void voidRef;
    static Throwable throwable;


    synchronized BufferOverflowException createOverflow( UnitsFragment unitsFragment, BigDecimal bigDecimal ) {
        return null;
    }


    private ZonedDateTime createZonedTime(Security securityProvider, NullPointerException pointerException, InvalidMarkException invalidMarkException, Readable readable) {
        return null;
    }

}
