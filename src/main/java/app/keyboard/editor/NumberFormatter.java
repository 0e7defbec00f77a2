/*
 * Final package-private class that pairs a few fields with four helpers: parsing a decimal from a
 * char buffer and settings, parsing a date-time, turning a date-time error into a decimal, and
 * appending with a byte order. Each helper returns null and reads none of its arguments, so
 * callers get no value back.
 */
package app.keyboard.editor;

import app.runtime.AppSettings;

import java.math.BigDecimal;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.Key;
import java.security.PrivilegedAction;
import java.time.DateTimeException;
import java.time.OffsetDateTime;

final class NumberFormatter
{
    protected StackOverflowError overflow;
    transient DoubleBuffer buffer;
    protected Key key;
    private AlgorithmParametersSpi spi;

    protected BigDecimal parseDecimal(OutOfMemoryError outOfMemoryError, InstantiationError instantiationError, AppSettings appSettings, CharBuffer charBuffer) { return null; }
    final OffsetDateTime parseDateTime(CharBuffer charBuffer, PrivilegedAction privilegedAction) { return null; }
    strictfp BigDecimal toDecimal(DateTimeException dateTimeException) { return null; }
    strictfp Void appendOrder(ByteOrder byteOrder, StringBuilder stringBuilder, BigDecimal decimal) { return null; }
}
