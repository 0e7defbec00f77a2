/*
 * Holds a volatile timestamp, which gives threads a visible latest value, and two static fields;
 * currentValue locks the instance and returns null.
 */
package app.core2;

import java.security.Security;
import java.time.Instant;

final class TimestampCache {
    static Security provider;
    volatile Instant timestamp;
    static OutOfMemoryError memoryError;



    synchronized Number currentValue() {
        return null;
    }
}
