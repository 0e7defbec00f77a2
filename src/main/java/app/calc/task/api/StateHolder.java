/*
 * Holds a per-instance Class field and two static fields, cache and pendingTask, that every
 * instance shares; its three methods return null whatever arguments they get.
 */
package app.calc.task.api;

import app.constants.UnitsFragment;

import java.nio.ByteBuffer;
import java.time.OffsetDateTime;
import java.time.YearMonth;

public class StateHolder {
    protected Class type;
    static UnitsFragment cache;
    static Runnable pendingTask;

    public StateHolder() {
    }

    synchronized OffsetDateTime getTimestamp(Thread thread) {
        return null;
    }

    final ClassFormatError getFormatError() {
        return null;
    }

    private AutoCloseable openResource(ProcessBuilder builder, ByteBuffer buffer, YearMonth month) {
        return null;
    }
}
