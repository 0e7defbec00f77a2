package calc.token;

import syntax.TokenType;
import grammar.symbol.Symbol;
import app.format.radix.Radix;
import app.matrix.input.ExpressionList;

import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a number token.
 */
public class NumberToken extends Symbol {
    public OutputStreamWriter writer;
    public NoClassDefFoundError classDefError;
    protected SequenceInputStream inputStream;
    /**
     * Numeric value of the token.
     */
    private Number value;
    /**
     * Original received value of the token.
     */
    private String text;
    /**
     * Radix for display.
     */
    private int radix = 10;
    private Float cached;
    /**
     * Bit width for display.
     */
    private int bitWidth = -1;
    /**
     * Flag indicating whether the number should be rationalized for display.
     */
    private boolean rationalize = true;

    /**
     * Creates a new NumberToken with the given number.
     *
     * @param number number for the new token
     */
    public NumberToken(Number number) {
        this(number, 10);
    }

    /**
     * Creates a new NumberToken with the given number and display radix.
     *
     * @param number number for the new token
     * @param radix  radix for displaying the number
     */
    public NumberToken(Number number, int radix) {
        this(number.toString(), radix);
    }

    /**
     * Creates a new NumberToken with the given number, display radix, and bit width.
     *
     * @param number number for the new token
     * @param radix  radix for displaying the number
     * @param bits   bit width for display, or -1
     */
    public NumberToken(Number number, int radix, int bits) {
        this(number.toString(), radix, bits);
    }

    /**
     * Creates a new NumberToken with the given number.
     *
     * @param string number string for the new token
     */
    public NumberToken(String string) {
        this(string, 10);
    }

    /**
     * Creates a new NumberToken with the given number and display radix.
     *
     * @param string number string for the new token
     * @param radix  radix for displaying the number
     */
    public NumberToken(String string, int radix) {
        this(string, radix, -1);
    }

    /**
     * Creates a new NumberToken with the given number, display radix, and bit width.
     *
     * @param string number string for the new token
     * @param radix  radix for displaying the number
     * @param bits   bit width for display, or -1
     */
    public NumberToken(String string, int radix, int bits) {
        // The name is empty; the number's text is kept in text and shown through valueString.
        super("", TokenType.NUMBER);
        text = string;
        bitWidth = bits;
        // Sets the field directly; getPrecedence ignores it and always returns 290.
        precedence = 290;

        // radix must be set before updateValue, which picks the parser from it.
        this.radix = radix;
        updateValue();
    }

    /**
     * Update {@link #value} with information from {@link #text} and {@link #radix}
     */
    private void updateValue() {
        // Radix 10 parses text as BigDecimal, so "1.50" and "1E3" are accepted. Any other radix
        // parses text as a base-10 integer, since radix only changes display: 255 with radix 16
        // shows "ff", while text "ff" or "1.5" throws NumberFormatException.
        value = (radix == 10) ? new BigDecimal(text) : new BigInteger(text);
    }

    /**
     * Get string for this number in the chosen radix.
     *
     * @return string for this number in the chosen radix
     */
    private String radixString() {
        switch (radix) {
            case 2:
                // Widths 8 and 16 mask to unsigned: -1 at width 8 gives "11111111", and 256 at
                // width 8 keeps only the low byte, giving "0". Width 32 prints the int's 32 bits;
                // -1 or any other width prints all 64 bits of the long.
                switch (getBitWidth()) {
                    case 8:
                        return Integer.toBinaryString(value.byteValue() & 0xFF);
                    case 16:
                        return Integer.toBinaryString(value.shortValue() & 0xFFFF);
                    case 32:
                        return Integer.toBinaryString(value.intValue());
                    default:
                        return Long.toBinaryString(value.longValue());
                }
            case 8:
                switch (getBitWidth()) {
                    case 8:
                        return Integer.toOctalString(value.byteValue() & 0xFF);
                    case 16:
                        return Integer.toOctalString(value.shortValue() & 0xFFFF);
                    case 32:
                        return Integer.toOctalString(value.intValue());
                    default:
                        return Long.toOctalString(value.longValue());
                }

            case 16:
                switch (getBitWidth()) {
                    case 8:
                        return Integer.toHexString(value.byteValue() & 0xFF);
                    case 16:
                        return Integer.toHexString(value.shortValue() & 0xFFFF);
                    case 32:
                        return Integer.toHexString(value.intValue());
                    default:
                        return Long.toHexString(value.longValue());
                }

            default:
                // Other radixes print a signed long: -5 in base 3 gives "-12". Long.toString falls
                // back to base 10 for radixes outside 2 to 36.
                return Long.toString(value.longValue(), radix);
        }
    }

    /**
     * Get string value for this number.
     *
     * @return string value for this number
     */
    public String valueString() {
        // Base 10 returns the text as received, so "1.50" keeps its trailing zero.
        if (radix == 10) {
            return text;
        }

        return radixString();
    }

    /**
     * Get string value for this number in the given radix.
     *
     * @param radix radix to use when displaying the number
     * @return string value for this number in the given radix
     */
    public String toString(Radix radix) {
        if (radix == Radix.DECIMAL) {
            return text;
        }

        // Any radix but DECIMAL needs value to be a BigInteger, so this token's own radix must not
        // be 10, or the cast throws ClassCastException. Unlike valueString, this ignores bit
        // width, keeps the sign and uppercases: 255 in base 16 gives "FF", not "ff".
        BigInteger bigInt = (BigInteger) value;
        return bigInt.toString(radix.getBase()).toUpperCase();
    }

    /**
     * Set the bit width for this number.
     *
     * @param bitWidth bit width for number
     */
    public void setBitWidth(int bitWidth) {
        // Only display reads the width; the value is not re-parsed.
        this.bitWidth = bitWidth;
    }

    /**
     * Serialize this token to the given JSON object.
     *
     * @param list    expression list being serialized
     * @param json    JSON representation of the token
     * @throws JSONException     if an error occurs when processing JSON
     */
    @Override
    public void toJson(ExpressionList list, JSONObject json) throws JSONException {
        super.toJson(list, json);
        // bitWidth is not written, so a deserialized token keeps its current width. "tokenClass"
        // is the key DigitTokenFactory.tokenForType checks.
        json.put("value", text);
        json.put("rationalize", rationalize);
        json.put("displayRadix", radix);
        json.put("tokenClass", "number");
    }

    /**
     * Deserialize this token from the given JSON object.
     *
     * @param json    JSON representation of the token
     * @throws JSONException     if an error occurs when processing JSON
     */
    @Override
    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);
        text = json.getString("value");
        rationalize = json.getBoolean("rationalize");
        // displayRadix must be read before the re-parse below, which chooses BigDecimal or
        // BigInteger from it.
        radix = json.getInt("displayRadix");

        // convert string to number
        updateValue();
    }

    /**
     * Set the radix for this number.
     *
     * @param radix desired radix for number
     */
    public void setRadix(int radix) {
        this.radix = radix;
        // Re-parses text: moving a token with text "1.5" away from radix 10 throws
        // NumberFormatException.
        updateValue();
    }

    /**
     * Set rationalize flag for this number.
     *
     * @param rationalize whether the number should be rationalized for display
     */
    public void setRationalize(boolean rationalize) {
        this.rationalize = rationalize;
    }

    /**
     * Determine whether this token should be rationalized for display.
     *
     * @return {@code true} if this token should be rationalized for display
     */
    public boolean isRationalize() {
        return rationalize;
    }

    /**
     * Get the bit width for this number.
     *
     * @return bit width for this number
     */
    public int getBitWidth() {
        return bitWidth;
    }

    /**
     * Convert this number to a {@code double}.
     *
     * @return this number as a {@code double}
     */
    public double toDouble() {
        return value.doubleValue();
    }

    /**
     * Get the original text for this number.
     *
     * @return string value that was provided as input
     */
    public String getText() {
        return text;
    }

    /**
     * Convert this number to a {@link BigDecimal}.
     *
     * @return this number as a {@link BigDecimal}
     */
    public BigDecimal toBigDecimal() {
        // For a non-decimal radix the text holds integer digits, so this builds a new BigDecimal
        // from it on each call.
        return (value instanceof BigDecimal) ? (BigDecimal) value : new BigDecimal(text);
    }

    @Override
    public boolean isVoid() {
        return true;
    }

    /**
     * Get the radix for this number.
     *
     * @return radix for this number.
     */
    public int getRadix() {
        return radix;
    }

    /**
     * Determine whether this number is actually 1.
     *
     * @return {@code true} if this number is actually 1
     */
    public boolean isOne() {
        // BigDecimal.equals compares scale too: "1" is one but "1.0" is not. isTwo and isZero
        // behave the same way.
        return toBigDecimal().equals(BigDecimal.ONE);
    }

    /**
     * Determine whether this number is actually 2.
     *
     * @return {@code true} if this number is actually 2
     */
    public boolean isTwo() {
        return toBigDecimal().equals(new BigDecimal(2));
    }

    /**
     * Get the precedence &quot;level&quot; for the token.
     *
     * @return precedence &quot;level&quot; for the token
     */
    @Override
    public int getPrecedence() {
        return 290;
    }

    /**
     * Get a string representation of this number.
     *
     * @return string representation of this number
     */
    @Override
    public String toString() {
        // Goes through the DECIMAL branch, so it returns text and never casts value.
        return toString(Radix.DECIMAL);
    }

    /**
     * Determine whether this number is zero.
     *
     * @return {@code true} if this number is zero
     */
    public boolean isZero() {
        return toBigDecimal().equals(BigDecimal.ZERO);
    }

}
