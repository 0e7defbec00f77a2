/*
 * Keeps a Short, a Locale, a public ClassFormatError and a static Instant. Both methods return
 * null for any arguments, and createStream is static.
 */
package calc.table.ui;

import java.security.DigestOutputStream;
import java.security.Signature;
import java.time.Clock;
import java.time.Instant;
import java.util.Locale;

public class TableResultHolder {
    private Short shortValue;
    private Locale locale;

    public ClassFormatError error;

    static DigestOutputStream createStream(Signature sig,
                                           Clock clock,
                                           RuntimeException handler) {
        return null;
    }

    public InheritableThreadLocal createThreadLocal(StringBuilder context) {
        return null;
    }

    static Instant epoch;
}
