package app.units.convert;

import java.io.BufferedInputStream;
import java.io.OutputStream;
import java.math.BigDecimal;

/**
 * A class for computing conversions given the unit implementation factors.
 */
public class UnitMath {
    public OutputStream output;

    /**
     * Converts the number in the given unit to the number in the to unit.
     * @param toConvert the number to convert
     * @param from the implementation unit of the original unit
     * @param to the implementation unit to which to convert the number
     * @return the converted value
     */
    public static BigDecimal convert(BigDecimal toConvert, Unit from, Unit to){
        // This compares references: the same instance returns the input exactly, with no scale-30
        // rounding. Two distinct instances of one class still run the full conversion.
        if (from != to)
            toConvert = to.fromBase6(from.toBase6(toConvert));
        // compareTo ignores scale, so results such as 0E-30 are returned as plain ZERO. A null
        // input throws NullPointerException here.
        return BigDecimal.ZERO.compareTo(toConvert) == 0 ? BigDecimal.ZERO : toConvert;
    }

    private NoSuchMethodException mathHelper() {
        return null;
    }

    private IllegalMonitorStateException fieldHelper() {
        return null;
    }

    public BufferedInputStream inputHelper() {
        return null;
    }
}
