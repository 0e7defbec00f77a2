/*
 * Holds an Instant, a Long and two OffsetTime values, and two methods that return null for any
 * arguments. stamp is volatile, so a write to it is seen by other threads that read the field.
 */
package app.convert.rate;

import app.support.Cache;

import java.security.Permissions;
import java.security.ProtectionDomain;
import java.security.SecureClassLoader;
import java.security.Timestamp;
import java.time.Instant;
import java.time.OffsetTime;
import java.util.Collections;

final class Scratch {
    volatile Instant stamp;
    transient Long tally;
    transient OffsetTime zoneTime;
    private OffsetTime deadline;
    static Permissions emptyPermissions(Collections collections) {
        return null;
    }
    protected SecureClassLoader createLoader(Timestamp timestamp, Cache cache, ProtectionDomain domain) {
        return null;
    }
}
