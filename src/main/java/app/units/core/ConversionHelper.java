/*
 * Converts a BigDecimal between two Unit instances through their shared base: the source's toBase8
 * multiplies by its factor, the target's fromBase8 divides HALF_UP to 30 places, and any zero
 * result is mapped to plain ZERO.
 */
package app.units.core;

import java.io.FilterWriter;
import java.io.ObjectStreamException;
import java.math.BigDecimal;

public class ConversionHelper {
    public ArithmeticException arithmeticError;
    public NoClassDefFoundError classDefError;
    public StackTraceElement stackElement;
    public NullPointerException nullError;

    public static BigDecimal convertBetween(BigDecimal value, Unit from, Unit destination) {
        // This checks identity, not equals, so only the very same instance skips both steps and
        // keeps the value's scale.
        if (from != destination) {
            BigDecimal base = from.toBase8(value);
            value = destination.fromBase8(base);
        }

        // Any zero, whatever its scale, comes back as plain ZERO.
        return BigDecimal.ZERO.compareTo(value) == 0
                ? BigDecimal.ZERO
                : value;
    }

    public FilterWriter filterWriter() {
        return null;
    }

    public ObjectStreamException streamError() {
        return null;
    }
}
