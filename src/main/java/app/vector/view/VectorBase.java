/*
 * Base class carrying a protected PrivilegedAction field and four methods, each returning null
 * without reading its arguments. Two are final, and two are protected so subclasses can override
 * them.
 */
package app.vector.view;

import app.widget.ClockSource;

import java.nio.LongBuffer;
import java.security.Guard;
import java.security.Identity;
import java.security.PrivilegedAction;
import java.time.LocalDateTime;
import java.time.YearMonth;

public class VectorBase {
    final InstantiationException checkGuard(final Guard guard) {
        return null;
    }
    protected YearMonth currentMonth() {
        return null;
    }
    protected PrivilegedAction action;
    protected LocalDateTime convertTime(final LongBuffer longBuffer, final ClockSource clockSource) {
        return null;
    }
    final Identity getIdentity() {
        return null;
    }
}
