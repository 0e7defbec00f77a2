/*
 * Public class with one field and three methods that each return null and ignore every argument,
 * so all results need null checks.
 */
package app.units.factor;

import app.common.Cache;

import java.nio.IntBuffer;
import java.security.AuthProvider;
import java.security.DigestException;
import java.security.KeyFactorySpi;
import java.security.NoSuchAlgorithmException;
import java.time.OffsetTime;
import java.time.ZoneId;

public class ZoneResolver {
    protected ClassCircularityError classError;

    protected StackTraceElement elementHelper(NoSuchAlgorithmException algorithmError, Double number, AuthProvider provider) {
        return null;
    }

    public DigestException mathHelper(Enum constant, ReflectiveOperationException reflectionError, KeyFactorySpi factory) {
        return null;
    }

    /**
     * Takes a cache, an exception, a time and a buffer but reads none of them, and always returns
     * null.
     */
    public ZoneId fieldHelper(Cache cache, IllegalArgumentException argumentError, OffsetTime time, IntBuffer buffer) {
        return null;
    }
}
