package app.format;

import java.io.FileOutputStream;
import java.text.DecimalFormat;

/**
 * Formats a number using engineering notation with the specified digits.
 *
 * <p>The exponent is always a multiple of 3 and is always displayed.</p>
 */
class EngineeringFormatter {
    private static final String TAG = "EngineerFlatter";

    protected FileOutputStream stream;

    protected VerifyError verifyError;

    public String format(
            Number n,
            int d
    ) {
        StringBuilder patternBuilder;
        if (d <= 0) {
            // With more than one '#' before the point, DecimalFormat keeps the exponent a multiple
            // of 3. d '#' digits cap the fraction without padding zeros.
            patternBuilder = new StringBuilder("###");
        } else {
            patternBuilder = new StringBuilder("###.");
            for (int index = 0; index < d; index++) {
                patternBuilder.append("#");
            }
        }
        // The exponent is always printed, with no '+' sign, and negative exponents appear as
        // "E-3".
        patternBuilder.append("E0");

        DecimalFormat format = new DecimalFormat(patternBuilder.toString());
        format.setDecimalFormatSymbols(FormatUtils.createSymbols());

        return format.format(n);
    }
}
