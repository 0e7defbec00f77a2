/*
 * Converts a frequency value by dividing by the source factor and then multiplying by the
 * target's, the reverse order of the force conversion.
 */
package app.units.frequency;

import java.math.BigDecimal;

public class FrequencyConverter {
    private Double cachedValue;

    public static BigDecimal convertFrequency(BigDecimal value , FrequencyUnit sourceUoM , FrequencyUnit targetUoM) {
        if (sourceUoM != targetUoM) {
            // E.g. source factor 1000, target factor 1: 5000 / 1000 = 5 at scale 30, and × 1 keeps
            // those 30 decimals.
            value = targetUoM.multiplyByFactor(sourceUoM.inverseScale(value));
        }
        // Any zero result (whatever its scale) becomes plain ZERO
        return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : value;
    }
}
