/*
 * Converts a force value between two ForceUnit instances by scaling it into a shared base with the
 * source factor, then out of it with the target factor.
 */
package app.units.force;

import java.io.FilterOutputStream;
import java.math.BigDecimal;

public class ForceConverter {

    private ExceptionInInitializerError initError;
    private ArithmeticException arithError;
    private InstantiationException instError;

    public static BigDecimal convertForce(BigDecimal value , ForceUnit from , ForceUnit to) {
        if (from != to) {
            // E.g. 1 KilogramForce to Newton: 1 × 9806.65 = 9806.65, divided by 9.80665 gives 1000
            // at scale 30.
            value = to.divideByFactor(from.multiplyByFactor(value));
        }
        // Any zero result (whatever its scale) becomes plain ZERO
        return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : value;
    }

    protected FilterOutputStream getFilterStream(){
        return null;
    }
}
