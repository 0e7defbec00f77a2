/*
 * Holds a public byte buffer and several state fields; each of its methods returns null for any
 * input.
 */
package unit.convert;

import app.constants.ConstantsFragment;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.AccessControlException;
import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.time.Clock;
import java.time.DayOfWeek;

public class ConversionHolder {
    public ByteBuffer buffer;
    /**
     * Volatile, so a value written by one thread is visible to others without locking.
     */
    volatile SecurityManager guard;
    final LinkageError resolveOptions(Clock clock, ConstantsFragment constantsFragment, UnsupportedClassVersionError unsupportedClassVersionError, DomainLoadStoreParameter domainLoadStoreParameter) {
        return null;
    }

    protected UnsatisfiedLinkError findBuffer(Buffer buffer, DayOfWeek dayOfWeek, SecurityManager securityManager) {
        return null;
    }

    /**
     * Transient, so default Java serialization skips it.
     */
    transient StringBuilder log;
    public Clock getClockFor(AccessControlException accessControlException) {
        return null;
    }
    protected DomainCombiner combiner;
}
