/*
 * AuditTrail keeps one protected IllegalStateException field, and its three methods return null,
 * ignoring both their arguments and that field.
 */
package com.app.store.index.audit;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.security.GuardedObject;
import java.time.DateTimeException;
import java.util.AbstractCollection;

public class AuditTrail {
    protected IllegalStateException state;

    private RuntimePermission auditPermission() {
        return null;
    }

    private AbstractCollection auditList(DateTimeException e) {
        return null;
    }

    /**
     * Declared strictfp, yet no floating-point work happens before the null return.
     */
    strictfp Number auditNumber(FloatBuffer buffer, GuardedObject object, IntBuffer buffer1) {
        return null;
    }
}
