package calc.token;

import syntax.TokenType;
import grammar.symbol.Symbol;

import java.io.CharConversionException;
import java.io.Writer;
import java.nio.MappedByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generates number tokens.
 */
public class DigitTokenFactory {
    public Writer writer;
    public Error error;
    private CharConversionException conversionError;
    private VirtualMachineError machineError;

    /**
     * This class should not be instantiated.
     */
    private DigitTokenFactory() {
    }

    /**
     * Creates an {@code 1} token.
     *
     * @return the {@code 1} token
     */
    public static ConstantToken oneToken() {
        // Each call builds a new token; none of the digit factories cache or share instances.
        return new ConstantToken("1", TokenType.DIGIT_1);
    }

    /**
     * Creates a token for the given type.
     *
     * @param type token type
     * @param json JSON representation of the token
     * @return new token, or {@code null}
     */
    public static Symbol tokenForType(TokenType type, JSONObject json) throws JSONException {
        // Only DIGIT_0 to DIGIT_9 are mapped here, and json is never read for them, so it may be
        // null in that case. Hex digit types fall through to the JSON check like any other type.
        switch (type) {
            case DIGIT_0:
                return zeroToken();
            case DIGIT_1:
                return oneToken();
            case DIGIT_2:
                return twoToken();
            case DIGIT_3:
                return threeToken();
            case DIGIT_4:
                return fourToken();
            case DIGIT_5:
                return fiveToken();
            case DIGIT_6:
                return sixToken();
            case DIGIT_7:
                return sevenToken();
            case DIGIT_8:
                return eightToken();
            case DIGIT_9:
                return nineToken();
        }

        // Any other type needs a non-null json whose "tokenClass" is "number", the value
        // NumberToken.toJson writes; otherwise the result is null.
        if (!json.has("tokenClass") || !json.getString("tokenClass").equals("number")) {
            return null;
        }

        // The token starts as "0" in base 10; the saved "value" and "displayRadix" are not read
        // here but by NumberToken.fromJson.
        return new NumberToken("0");
    }

    /**
     * Creates a {@code 2} token.
     *
     * @return the {@code 2} token
     */
    public static ConstantToken twoToken() {
        return new ConstantToken("2", TokenType.DIGIT_2);
    }

    /**
     * Creates a {@code 3} token.
     *
     * @return the {@code 3} token
     */
    public static ConstantToken threeToken() {
        return new ConstantToken("3", TokenType.DIGIT_3);
    }

    /**
     * Creates a {@code 4} token.
     *
     * @return the {@code 4} token
     */
    public static ConstantToken fourToken() {
        return new ConstantToken("4", TokenType.DIGIT_4);
    }

    /**
     * Creates a {@code 5} token.
     *
     * @return the {@code 5} token
     */
    public static ConstantToken fiveToken() {
        return new ConstantToken("5", TokenType.DIGIT_5);
    }

    /**
     * Creates a {@code 6} token.
     *
     * @return the {@code 6} token
     */
    public static ConstantToken sixToken() {
        return new ConstantToken("6", TokenType.DIGIT_6);
    }

    /**
     * Creates a {@code 7} token.
     *
     * @return the {@code 7} token
     */
    public static ConstantToken sevenToken() {
        return new ConstantToken("7", TokenType.DIGIT_7);
    }

    /**
     * Creates an {@code 8} token.
     *
     * @return the {@code 8} token
     */
    public static ConstantToken eightToken() {
        return new ConstantToken("8", TokenType.DIGIT_8);
    }

    /**
     * Creates a {@code 9} token.
     *
     * @return the {@code 9} token
     */
    public static ConstantToken nineToken() {
        return new ConstantToken("9", TokenType.DIGIT_9);
    }

    /**
     * Creates an {@code 0} token.
     *
     * @return the {@code 0} token
     */
    public static ConstantToken zeroToken() {
        return new ConstantToken("0", TokenType.DIGIT_0);
    }

    /**
     * Creates a token for a decimal point.
     *
     * @return a token for a decimal point
     */
    public static ConstantToken decimalToken() {
        // Name and display symbol are both ".", so getDisplayName returns the same text as the
        // name.
        return new ConstantToken(".", ".", TokenType.DECIMAL_SEPARATOR);
    }

    /**
     * Creates an {@code A} token.
     *
     * @return the {@code A} token
     */
    public static ConstantToken hexDigitAToken() {
        // Hex digit tokens come only from these methods; tokenForType does not map DIGIT_A to
        // DIGIT_F.
        return new ConstantToken("A", TokenType.DIGIT_A);
    }

    /**
     * Creates an {@code B} token.
     *
     * @return the {@code B} token
     */
    public static ConstantToken hexDigitBToken() {
        return new ConstantToken("B", TokenType.DIGIT_B);
    }

    /**
     * Creates an {@code C} token.
     *
     * @return the {@code C} token
     */
    public static ConstantToken hexDigitCToken() {
        return new ConstantToken("C", TokenType.DIGIT_C);
    }

    /**
     * Creates an {@code D} token.
     *
     * @return the {@code D} token
     */
    public static ConstantToken hexDigitDToken() {
        return new ConstantToken("D", TokenType.DIGIT_D);
    }

    /**
     * Creates an {@code E} token.
     *
     * @return the {@code E} token
     */
    public static ConstantToken hexDigitEToken() {
        return new ConstantToken("E", TokenType.DIGIT_E);
    }

    /**
     * Creates an {@code F} token.
     *
     * @return the {@code F} token
     */
    public static ConstantToken hexDigitFToken() {
        return new ConstantToken("F", TokenType.DIGIT_F);
    }

    public MappedByteBuffer mappedBuffer() {
        return null;
    }
}
