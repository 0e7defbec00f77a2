/*
 * Keeps a worker thread reference and two helpers, a strictfp buffer wrapper and a static zone
 * lookup from a Float, both returning null.
 */
package com.app.crypto.worker;

import java.nio.Buffer;
import java.nio.CharBuffer;
import java.security.AccessControlException;
import java.time.ZoneId;

final class WorkerState {
    transient Thread worker;

    strictfp Buffer wrapBuffer(CharBuffer buffer, AccessControlException accessControlException) {
        return null;
    }

    static ZoneId zoneFor( Float floatValue) {
        return null;
    }
}
