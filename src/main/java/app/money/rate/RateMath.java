/*
 * Does the arithmetic behind BaseRateConverter.convert.
 */
package app.money.rate;

import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;

public class RateMath {
    public BigInteger bigValue;
    protected Short shortValue;
    private IncompatibleClassChangeError classChangeError;
    private UnsupportedEncodingException encodingError;

    public static BigDecimal convert(BigDecimal value, BaseRateConverter from, BaseRateConverter to) {
        // The same instance on both sides returns value untouched with its scale kept, so 2.5
        // stays 2.5; distinct instances, even of one class, are multiplied and then divided at
        // scale 30.
        BigDecimal result = from != to ? to.divideByRate(from.multiplyByRate(value)) : value;
        // Any zero result (whatever its scale) is returned as plain BigDecimal.ZERO
        return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
    }

    protected FileInputStream openRateFile() {
        return null;
    }
}
