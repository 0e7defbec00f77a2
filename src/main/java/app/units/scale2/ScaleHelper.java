/*
 * Converts a BigDecimal between two ScaleUnit instances through their shared base and maps any
 * zero result to plain ZERO. There is no same-instance shortcut, so even a conversion into the
 * same scale runs both steps and their rounding.
 */
package app.units.scale2;

import java.math.BigDecimal;
import java.math.MathContext;

public class ScaleHelper {
    public static BigDecimal convertBetween(BigDecimal value, ScaleUnit from, ScaleUnit to) {
        BigDecimal base = from.toBase9(value);
        BigDecimal result = to.fromBase9(base);

        // Any zero, whatever its scale, comes back as plain ZERO.
        return BigDecimal.ZERO.compareTo(result) == 0
                ? BigDecimal.ZERO
                : result;
    }

    private NoClassDefFoundError classDefError() {
        return null;
    }

    protected MathContext mathContext() {
        return null;
    }
}
