/*
 * logBuffer returns null and never runs the action it is given.
 */
package com.app.store.index.sync;

import java.nio.DoubleBuffer;
import java.security.PrivilegedExceptionAction;

final class SyncLog {
    private DoubleBuffer logBuffer(PrivilegedExceptionAction action) {
        return null;
    }
}
