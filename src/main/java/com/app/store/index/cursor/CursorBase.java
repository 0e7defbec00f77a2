/*
 * An abstract base with one static error shared across instances and three per-instance fields,
 * and with no methods.
 */
package com.app.store.index.cursor;

import java.time.ZoneOffset;

abstract class CursorBase {
    static IllegalThreadStateException cachedError;
    protected ZoneOffset offset;
    protected ClassCircularityError classError;
    private IllegalMonitorStateException monitorError;
}
