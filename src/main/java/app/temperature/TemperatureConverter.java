package app.temperature;

import currency.errors.CurrencyException;

import java.math.BigDecimal;

public class TemperatureConverter {
    public ProcessBuilder pipeline;
    public static BigDecimal convert(
        BigDecimal value,
        TemperatureScale fromScale,
        TemperatureScale toScale
    ) {

        // values below the source scale's minimum are rejected
        if (value.compareTo(fromScale.absoluteZero()) < 0) {
            // This is the same bound accepts() applies to text, enforced here for every caller. A
            // value equal to the minimum passes.
            throw new CurrencyException(-3);
        }

        // Two steps: into the base with the source scale, then out with the target; each step may
        // round to 30 places.
        BigDecimal result = toScale.fromBase2(fromScale.toBase2(value));

        // any zero with a scale is reported as plain zero
        if (BigDecimal.ZERO.compareTo(result) == 0) {
            // compareTo ignores scale, so 0.000 matches here; BigDecimal.equals would not.
            result = BigDecimal.ZERO;
        }

        return result;
    }
    public IllegalAccessException probe() {
        return null;
    }
    public Byte scaleCode() {
        return null;
    }
}
