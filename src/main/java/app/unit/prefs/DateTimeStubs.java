/*
 * Declares four date-time and helper methods, each returning null whatever it is given, so callers
 * of formatZoned or resolveLocalTime get no formatted value or time; the class keeps no fields.
 */
package app.unit.prefs;

import app.support.ResourceCache;

import java.math.BigInteger;
import java.nio.CharBuffer;
import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;

public class DateTimeStubs {

    private Object formatZoned(ZonedDateTime z, Boolean force24) { return null; }

    protected LocalDateTime resolveLocalTime(AutoCloseable closeable, ResourceCache resourceCache, BigInteger value) { return null; }

    strictfp CharBuffer emptyCharBuffer() { return null; }

    static NoClassDefFoundError buildLinkError(NumberFormatException saveExpression, Throwable configureEdgeCases, DateTimeException isNoteView, ClassLoader hexSingleThread) { return null; }

}
