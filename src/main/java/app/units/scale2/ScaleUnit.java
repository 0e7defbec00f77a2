/*
 * Defines scales that convert through one shared base by a pair of methods, toBase9 into the base
 * and fromBase9 out of it. convert casts the target to ScaleUnit and lets ScaleHelper apply the
 * source's toBase9 and then the target's fromBase9. Subclasses either multiply by a fixed decimal
 * factor, scale by a power of ten, or pass the value through. Whichever direction divides does so
 * HALF_UP to 30 decimal places, while multiplication stays exact.
 */
package app.units.scale2;

import android.content.Context;

import app.core.DecimalUtils;
import app.core.UnitConversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class ScaleUnit extends UnitConversion {

    /**
     * ScaleHelper chains this with the target's fromBase9. Each subclass's pair must therefore
     * invert each other for a same-scale round trip to return its input, up to the 30-place
     * rounding of the dividing side.
     */
    public abstract BigDecimal toBase9(BigDecimal value);

    public abstract BigDecimal fromBase9(BigDecimal value);

    @Override
    public BigDecimal convert(Context context, BigDecimal value, UnitConversion to) {
        // The context is unused, and a target that is not a ScaleUnit makes the cast throw
        // ClassCastException.
        return ScaleHelper.convertBetween(value, this, (ScaleUnit) to);
    }

    @Override
    public boolean accepts(String token) {
        return DecimalUtils.isNumeric(token);
    }

    public static class MicroScale extends ScaleUnit {
        /**
         * MicroScale divides into the base and multiplies out of it, the reverse direction of
         * TenPowerSixScale. For example, 5 here becomes 0.000005 in the base, padded to 30 decimal
         * places.
         */
        private final int exponent = 6;

        @Override
        public BigDecimal toBase9(BigDecimal value) {
            return value.divide(BigDecimal.TEN.pow(exponent), 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase9(BigDecimal value) {
            return value.multiply(BigDecimal.TEN.pow(exponent));
        }
    }

    public static class NanoScale extends ScaleUnit {
        /**
         * Multiplying keeps the factor's 14 decimal places, so 1000000000 here becomes
         * 0.64516000000000 in the base.
         */
        private final BigDecimal factor = new BigDecimal("0.00000000064516");

        @Override
        public BigDecimal toBase9(BigDecimal value) {
            return value.multiply(factor);
        }

        @Override
        public BigDecimal fromBase9(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    public static class SquareFootScale extends ScaleUnit {
        /**
         * Example: 2 here becomes 18.580608 in the base, and 9.290304 in the base comes back as 1
         * with 30 zero decimals.
         */
        private final BigDecimal factor = new BigDecimal("9.290304");

        @Override
        public BigDecimal toBase9(BigDecimal value) {
            return value.multiply(factor);
        }

        @Override
        public BigDecimal fromBase9(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    public static class SquareMileScale extends ScaleUnit {
        /**
         * This is the largest fixed factor here, so toBase9 of 1 gives 2589988.110336 and
         * fromBase9 of 1 gives a value under 0.000001, rounded to 30 places.
         */
        private final BigDecimal factor = new BigDecimal("2589988.110336");

        @Override
        public BigDecimal toBase9(BigDecimal value) {
            return value.multiply(factor);
        }

        @Override
        public BigDecimal fromBase9(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    public static class SquareCentiScale extends ScaleUnit {
        /**
         * This is the same decimal that CircleAreaScale divides by 4 and multiplies by pi to build
         * its factor.
         */
        private final BigDecimal factor = new BigDecimal("0.00064516");

        @Override
        public BigDecimal toBase9(BigDecimal value) {
            return value.multiply(factor);
        }

        @Override
        public BigDecimal fromBase9(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    public static class DeciScale extends ScaleUnit {
        /**
         * Example: 10 here becomes 0.92903040 in the base.
         */
        private final BigDecimal factor = new BigDecimal("0.09290304");

        @Override
        public BigDecimal toBase9(BigDecimal value) {
            return value.multiply(factor);
        }

        @Override
        public BigDecimal fromBase9(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    public static class TenPowerThreeScale extends ScaleUnit {
        /**
         * Multiplying into the base keeps the input's scale, so 2.5 here becomes 2500.0. The way
         * back divides HALF_UP to 30 places.
         */
        private final int exponent = 3;

        @Override
        public BigDecimal toBase9(BigDecimal value) {
            return value.multiply(BigDecimal.TEN.pow(exponent));
        }

        @Override
        public BigDecimal fromBase9(BigDecimal value) {
            return value.divide(BigDecimal.TEN.pow(exponent), 30, RoundingMode.HALF_UP);
        }
    }

    public static class TenPowerSixScale extends ScaleUnit {
        /**
         * This is the reverse of MicroScale, so converting 1 from this scale into MicroScale
         * multiplies twice and gives exactly 1000000000000.
         */
        private final int exponent = 6;

        @Override
        public BigDecimal toBase9(BigDecimal value) {
            return value.multiply(BigDecimal.TEN.pow(exponent));
        }

        @Override
        public BigDecimal fromBase9(BigDecimal value) {
            return value.divide(BigDecimal.TEN.pow(exponent), 30, RoundingMode.HALF_UP);
        }
    }

    public static class TenPowerTwoScale extends ScaleUnit {
        /**
         * With exponent 2, 3 here is 300 in the base.
         */
        private final int exponent = 2;

        @Override
        public BigDecimal toBase9(BigDecimal value) {
            return value.multiply(BigDecimal.TEN.pow(exponent));
        }

        @Override
        public BigDecimal fromBase9(BigDecimal value) {
            return value.divide(BigDecimal.TEN.pow(exponent), 30, RoundingMode.HALF_UP);
        }
    }

    public static class TenPowerFourScale extends ScaleUnit {
        /**
         * With exponent 4, 1 here is 10000 in the base; converting that into
         * TenPowerFourInverseScale multiplies again to 100000000.
         */
        private final int exponent = 4;

        @Override
        public BigDecimal toBase9(BigDecimal value) {
            return value.multiply(BigDecimal.TEN.pow(exponent));
        }

        @Override
        public BigDecimal fromBase9(BigDecimal value) {
            return value.divide(BigDecimal.TEN.pow(exponent), 30, RoundingMode.HALF_UP);
        }
    }

    public static class TenPowerFourInverseScale extends ScaleUnit {
        /**
         * This reverses TenPowerFourScale: toBase9 divides, so 20000 here becomes 2 with 30 zero
         * decimals.
         */
        private final int exponent = 4;

        @Override
        public BigDecimal toBase9(BigDecimal value) {
            return value.divide(BigDecimal.TEN.pow(exponent), 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase9(BigDecimal value) {
            return value.multiply(BigDecimal.TEN.pow(exponent));
        }
    }

    public static class TenPowerTwoInverseScale extends ScaleUnit {
        /**
         * This reverses TenPowerTwoScale, so 1 here is 0.01 in the base, written to 30 decimal
         * places.
         */
        private final int exponent = 2;

        @Override
        public BigDecimal toBase9(BigDecimal value) {
            return value.divide(BigDecimal.TEN.pow(exponent), 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase9(BigDecimal value) {
            return value.multiply(BigDecimal.TEN.pow(exponent));
        }
    }

    public static class AcreScale extends ScaleUnit {
        /**
         * Example: 3 here becomes 2.50838208 in the base.
         */
        private final BigDecimal factor = new BigDecimal("0.83612736");

        @Override
        public BigDecimal toBase9(BigDecimal value) {
            return value.multiply(factor);
        }

        @Override
        public BigDecimal fromBase9(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    public static class AcreFractionScale extends ScaleUnit {
        /**
         * Multiplying 2 gives 2023.4282112 in the base.
         */
        private final BigDecimal factor = new BigDecimal("1011.7141056");

        @Override
        public BigDecimal toBase9(BigDecimal value) {
            return value.multiply(factor);
        }

        @Override
        public BigDecimal fromBase9(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    public static class HectareScale extends ScaleUnit {
        /**
         * The multiplication is exact, so 4 here becomes 101.17141056 in the base.
         */
        private final BigDecimal factor = new BigDecimal("25.29285264");

        @Override
        public BigDecimal toBase9(BigDecimal value) {
            return value.multiply(factor);
        }

        @Override
        public BigDecimal fromBase9(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    public static class HectareFactorScale extends ScaleUnit {
        /**
         * This factor equals 4840 times AcreScale's 0.83612736, so converting 1 from here into
         * AcreScale gives exactly 4840 at scale 30.
         */
        private final BigDecimal factor = new BigDecimal("4046.8564224");

        @Override
        public BigDecimal toBase9(BigDecimal value) {
            return value.multiply(factor);
        }

        @Override
        public BigDecimal fromBase9(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    public static class ArealScale extends ScaleUnit {
        /**
         * This factor is one tenth of HectareFactorScale's, so converting 1 of those into this
         * scale gives 10 at scale 30.
         */
        private final BigDecimal factor = new BigDecimal("404.68564224");

        @Override
        public BigDecimal toBase9(BigDecimal value) {
            return value.multiply(factor);
        }

        @Override
        public BigDecimal fromBase9(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    public static class IdentityScale extends ScaleUnit {
        /**
         * The argument comes back unchanged in both directions, which makes this scale the base
         * itself. Only ScaleHelper's zero mapping can alter the value.
         */
        @Override
        public BigDecimal toBase9(BigDecimal value) {
            return value;
        }

        @Override
        public BigDecimal fromBase9(BigDecimal value) {
            return value;
        }
    }

    public static class CircleAreaScale extends ScaleUnit {
        /**
         * divide without a MathContext works here only because 0.00064516 over 4 ends at
         * 0.00016129. The product with new BigDecimal(Math.PI), the double's exact binary value,
         * is about 0.00050670. Its long scale carries into every toBase9 result.
         */
        private final BigDecimal factor = new BigDecimal("0.00064516")
                .divide(new BigDecimal(4))
                .multiply(new BigDecimal(Math.PI));

        @Override
        public BigDecimal toBase9(BigDecimal value) {
            return value.multiply(factor);
        }

        @Override
        public BigDecimal fromBase9(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }
}
