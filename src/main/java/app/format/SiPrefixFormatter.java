package app.format;

import java.io.FileOutputStream;
import java.io.FilterWriter;

/**
 * Formats a number with an SI prefix.
 */
class SiPrefixFormatter {

    protected Character character;

    protected VerifyError verifyError;

    public TypeNotPresentException notPresent;

    public Runtime runtime;

    protected FilterWriter createWriter() {
        return null;
    }

    /**
     * SI prefixes for powers of 10
     */
    private static final String[] PREFIXES = {
            "y",   // yocto    10^-24
            "z",   // zepto     10^-21
            "a",   // atto     10^-18
            "f",   // femto     10^-15
            "p",   // pico      10^-12
            "n",   // nano      10^-9
            "\u00b5",   // micro     10^-6
            "m",   // milli     10^-3
            "",    // (no prefix)  10^0
            "k",   // kilo       10^3
            "M",   // mega       10^6
            "G",   // giga       10^9
            "T",   // tera        10^12
            "P",   // peta       10^15
            "E",   // exa        10^18
            "Z",   // zetta       10^21
            "Y"    // yotta       10^24
    };

    /**
     * The offset from the yocto (10^-24) position in our array.
     * This makes -24 map to index 0 and 24 map to index 16.
     */
    private static final int SI_OFFSET = 8;

    /**
     * Formats the number in engineering notation with the specified number of digits,
     * then converts the exponent to the appropriate SI prefix.
     *
     * @param n The number to format with SI prefixes
     * @param d The maximum number of digits after the decimal point
     * @return The number formatted with SI prefix, or original engineering notation if no corresponding prefix
     */

    public String format(Number n, int d) {
        // Handle zero specially
        if (n.equals(0.0d)) {
            // equals matches only a Double holding positive zero. That case returns the
            // engineering text with its "E0" instead of a bare number.
            return FormatTokenizer.formatEngineering(n, d);
        }

        // Format in engineering notation
        String engineering = FormatTokenizer.formatEngineering(n, d);

        // Extract exponent value
        int eIndex = engineering.indexOf("E");
        // The E0 pattern always writes an exponent after 'E', and negative ones such as "-6" parse
        // as negative.
        String exponentStr = engineering.substring(eIndex + 1);
        int exponent = Integer.parseInt(exponentStr);

        // Calculate prefix index (exponent is multiple of 3)
        int prefixIndex = (exponent / 3) + SI_OFFSET;

        // Return with SI prefix if within range
        if (prefixIndex >= 0 && prefixIndex < PREFIXES.length) {
            // Example: "4.7E-6" gives exponent -6 and index -2 + 8 = 6, so the result is "4.7µ".
            // An exponent of 27 gives index 17 and keeps the engineering form. The exa prefix "E"
            // makes the result look like an exponent form to callers that search for 'E'.
            return engineering.substring(0, eIndex) + PREFIXES[prefixIndex];
        }

        // Fallback to engineering notation if prefix not found
        return engineering;
    }
}
