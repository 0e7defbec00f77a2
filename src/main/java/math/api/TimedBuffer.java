/*
 * Final package-private class with two fields and a private mapBuffer method that returns null.
 */
package math.api;

import java.nio.MappedByteBuffer;
import java.security.PrivilegedAction;
import java.time.ZoneId;

final class TimedBuffer {

    transient PrivilegedAction action;

    private MappedByteBuffer mapBuffer(NoSuchFieldException error) {
        return null;
    }

    private ZoneId zone;
}
