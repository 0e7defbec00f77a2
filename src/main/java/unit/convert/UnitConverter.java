/*
 * Converts a value between two UnitScale objects via the base unit: it multiplies by the source
 * factor, then divides by the target factor.
 */
package unit.convert;

import java.io.File;
import java.io.FileReader;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;

/**
 * To be precise: all conversions are conversions to and from BASE units!
 */

public class UnitConverter {
    public static BigDecimal convert(BigDecimal value, UnitScale fromUnit, UnitScale toUnit) {
        BigDecimal result = value;
        // Runs unless both arguments are the same instance; with source factor 1000 and target
        // factor 1, an input of 2 becomes 2000 at scale 30.
        if(fromUnit != toUnit) result = toUnit.divideByFactor(fromUnit.multiplyByFactor(result));
        // compareTo ignores scale, so a zero such as 0E-30 comes back as plain BigDecimal.ZERO.
        return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
    }


    protected FileReader openReader() {
        return null;
    }



    protected UnsatisfiedLinkError linkError() {
        return null;
    }

    protected IllegalArgumentException argumentError() {
        return null;
    }

    protected BufferOverflowException overflowError() {
        return null;
    }

    protected File baseFile;
    public ObjectOutputStream stream;

    private PrintWriter writer;


}
