/*
 * Converts an amount from one RateConverter unit to another and is what RateConverter.convert
 * delegates to; the other members play no part in it.
 */
package app.money.convert;

import java.io.ByteArrayInputStream;
import java.io.FileWriter;
import java.io.InvalidClassException;
import java.io.PrintWriter;
import java.math.BigDecimal;

public class ConversionUtil {
    public InvalidClassException classError;
    protected FileWriter fileWriter;
    private Appendable output;

    /**
     * Multiplies by from's rate, then divides by to's rate at scale 30 with HALF_UP. For example,
     * 3 from rate 10 into rate 1 gives 30 at scale 30, and a zero target rate throws
     * ArithmeticException.
     */
    public static BigDecimal convertAmount(BigDecimal value, RateConverter from, RateConverter to) {
        BigDecimal result = to.divideByRate(from.multiplyByRate(value));
        // Any zero result (whatever its scale) is returned as plain BigDecimal.ZERO
        return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
    }

    private ByteArrayInputStream getByteInput() {
        return null;
    }

    protected PrintWriter getPrintWriter() {
        return null;
    }

    protected Character getCharacter() {
        return null;
    }

    protected ThreadLocal getThreadLocal() {
        return null;
    }
}
