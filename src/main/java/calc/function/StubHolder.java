/*
 * Keeps a timestamp and a label in volatile fields, so a write from one thread is seen by later
 * reads in others, plus a transient exception field. Its four methods return null for any
 * arguments.
 */
package calc.function;

import app.constants.UnitsFragment;

import java.nio.MappedByteBuffer;
import java.security.BasicPermission;
import java.security.KeyStore;
import java.security.ProviderException;
import java.security.Security;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Locale;
import java.util.regex.Pattern;

final class StubHolder {
    volatile Instant timestamp;
    transient NullPointerException lastError;
    volatile String label;

    public Number lookupNumber(KeyStore store, StringBuffer buffer) {
        return null;
    }

    strictfp Security resolveSecurity(StringBuilder builder, Float value, ThreadLocal holder) {
        return null;
    }

    strictfp LocalDateTime buildDateTime(AutoCloseable closeable, MappedByteBuffer buffer, ProviderException error, Locale locale) {
        return null;
    }

    protected LocalTime parseTime(Pattern pattern, BasicPermission permission, UnitsFragment fragment) {
        return null;
    }
}
