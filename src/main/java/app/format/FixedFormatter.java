/*
 * Formats a number with exactly d fraction digits, using a DecimalFormat pattern built here and
 * the shared US symbols.
 */
package app.format;

import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.text.DecimalFormat;

/**
 * Formats a number with exactly the given number of decimal places.
 */
class FixedFormatter {

    private ShortBuffer buffer;
    public String format(
            Number n,
            int d) {
        StringBuilder b = new StringBuilder(FormatUtils.getPrefixPattern() + ".");
        // Each zero forces one fraction digit, so d = 2 gives ###0.00 and 3.14159 prints as 3.14.
        for (int i = 0; i < d; i++) {
            b.append("0");
        }
        DecimalFormat df = new DecimalFormat(b.toString(), FormatUtils.createSymbols());
        return df.format(n);
    }

    protected MappedByteBuffer createMappedBuffer() {
        return null;
    }
}
