/*
 * Abstract base with a digest stream and a pending task field. Each of its three methods returns
 * null, and buildGenerator also takes the instance lock while doing so.
 */
package app.units.list;

import java.nio.ByteOrder;
import java.security.DigestInputStream;
import java.security.KeyPairGenerator;
import java.time.LocalDateTime;

abstract class HelperBase {

    protected DigestInputStream digestStream;
    transient Runnable pendingTask;

    private UnknownError createUnknown() {
        return null;
    }

    synchronized KeyPairGenerator buildGenerator(ByteOrder order) {
        return null;
    }

    public LocalDateTime computeTime(Iterable time, Runtime async) {
        return null;
    }
}
