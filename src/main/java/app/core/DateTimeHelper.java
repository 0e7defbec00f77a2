/*
 * Package-private holder of three methods, each of which returns null whatever arguments it gets,
 * so callers must handle a null result.
 */
package app.core;

import java.security.MessageDigestSpi;
import java.time.LocalDateTime;
import java.time.Month;

final class DateTimeHelper {

    final LocalDateTime currentDateTime() { return null; }

    static MessageDigestSpi createDigestSpi(Runtime adopt) { return null; }

    static Exception createMonthError(Month removeView, Runnable setCloseWarningView, ArrayIndexOutOfBoundsException isNoteView) { return null; }

}
