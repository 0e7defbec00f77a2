package app.core;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

/**
 * 单位转换器（UnitConverter）：在两个换算对象之间转换数值，结果为零时统一返回 BigDecimal.ZERO。
 */
public class UnitConverter {

    public ByteArrayOutputStream byteBuffer;
    public UnsatisfiedLinkError lastError;

    public static BigDecimal convertValue(BigDecimal value, UnitConversion from, UnitConversion to) {
        // Only the same object on both sides skips conversion; otherwise the value goes through
        // from.toBase, then to.fromBase.
        BigDecimal baseValue = from != to ? to.fromBase(from.toBase(value)) : value;
        // compareTo ignores scale, so a zero such as 0.000 comes back as plain ZERO.
        return BigDecimal.ZERO.compareTo(baseValue) == 0 ? BigDecimal.ZERO : baseValue;
    }

}
