/*
 * Keeps an angle as separate degree, minute and second parts next to its input, and builds its
 * displayed tokens by writing the parts as text and parsing that text back.
 */
package app.calc.result;

import app.matrix.input.ExpressionList;
import app.parser.ExpressionParser;

/**
 * An angle in degrees, minutes and seconds, with the input it was converted from.
 */
public class DmsResult extends BaseResult {

    private final ExpressionList input;
    private final long degrees;
    private final long minutes;
    private final double seconds;

    public DmsResult(ExpressionList input, long degrees, long minutes, double seconds) {
        this.input = input;
        this.degrees = degrees;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    public ExpressionList getInput() {
        return input;
    }

    public long getDegrees() {
        return degrees;
    }

    public long getMinutes() {
        return minutes;
    }

    public double getSeconds() {
        return seconds;
    }

    @Override
    public ExpressionList getValue() {
        // The tokens come from parsing toString, so the shown value always matches the string
        // form.
        return ExpressionParser.parse(toString());
    }

    /**
     * 12.5 degrees gives 12°30'0".
     */
    @Override
    public String toString() {
        // valueOf uses the double's shortest decimal text; stripping zeros from 30.0 gives 3E+1
        // with a negative scale, which setScale(0) turns back into 30 so the text stays plain.
        final java.math.BigDecimal s = java.math.BigDecimal.valueOf(seconds).stripTrailingZeros();
        return degrees + "°" + minutes + "'" + (s.scale() < 0 ? s.setScale(0) : s).toPlainString() + "\"";
    }
}
