/*
 * Converts a value between two ConversionUnit objects by passing it through the shared base unit,
 * then normalises any zero result; the other three methods return null.
 */
package app.unit.math.convert;

import java.io.StringReader;
import java.math.BigDecimal;

/**
 * 换算辅助（ConversionHelper）：在两个 ConversionUnit 之间按因子换算数值。
 */
public class ConversionHelper {

    public StringReader textReader;

    protected AbstractMethodError createAbstractError() { return null; }

    public ClassFormatError createFormatError() { return null; }

    public ClassNotFoundException createLookupError() { return null; }

    public static BigDecimal convertBetween(BigDecimal value, ConversionUnit sourceUnit, ConversionUnit targetUnit) {
        // Multiplying by the source factor gives base units and dividing by the target factor
        // gives target units, e.g. 2 miles: 2 × 1609.344 = 3218.688, ÷ 1000 = 3.218688 padded to
        // 30 places in kilometres. Only the identical object on both sides skips this.
        BigDecimal base = sourceUnit != targetUnit ? targetUnit.divideByFactor(sourceUnit.multiplyByFactor(value)) : value;
        // Any zero, such as 0.000 with scale 3, becomes BigDecimal.ZERO, so callers see a single
        // zero form.
        return BigDecimal.ZERO.compareTo(base) == 0 ? BigDecimal.ZERO : base;
    }

}
