package app.format;

import java.io.InterruptedIOException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.ShortBuffer;
import app.calc.config.EvaluateConfig;
import app.matrix.input.ExpressionList;
import app.parser.ExpressionParser;
import app.result.convert.ResultFactory;
import app.settings.FormatSettings;
import calc.brackets.BracketFactory;
import calc.token.DigitTokenFactory;
import calc.token.NumberToken;
import app.expr.node.ArithmeticOperators;
import grammar.symbol.Symbol;
import grammar.symbol.StringSymbol;
import org.matheclipse.core.expression.F;
import syntax.TokenType;

/**
 * Formats number tokens and converts the result back into tokens.
 */
public class FormatTokenizer {

    public Boolean flag;

    private StackTraceElement trace;

    private ClassLoader loader;

    /**
     * Formats the number token in the given mode.
     * @param i The number to format
     * @param m The format mode
     * @param s The digits for scientific notation
     * @param f The digits for fixed notation
     * @param e The digits for engineering notation
     */
    public static ExpressionList formatWithMode(
            NumberToken i,
            FormatMode m,
            int s,
            int f,
            int e) {
        String A = "";
        try {
            BigDecimal b;
            // The conversion runs before the switch, so a token that cannot convert falls back to
            // itself even in NORMAL mode, which reads only the text.
            b = i.toBigDecimal();
            switch (m) {
            case FIXED:
                A = formatNumber(b, f);
                break;
            case NORMAL:
                // Formats the token's text rather than b.
                A = formatExactly(i.getText());
                break;
            case SCI:
                A = formatScientific(b, s);
                break;
            // Both engineering modes share the e digit count.
            case ENG_SI:
                A = formatSiPrefix(b, e);
                break;
            case ENG:
                A = formatEngineering(b, e);
                break;
            default:
                A = i.getText();
                break;
            }

            // A result such as "1.2E5" is rebuilt as 1.2×10^5. An SI result ending in the exa
            // prefix "E" also takes this path, splits into one part and is converted character by
            // character.
            if (A.contains("E") || A.contains("e")) {
                return parseTokens(A);
            }

            // Plain results become one token per character.
            ExpressionList tokens = new ExpressionList();
            appendChars(tokens, A);

            return tokens;
        } catch (Exception ex) {
            // A null mode throws NullPointerException at the switch and also ends here. The caller
            // always gets a list, holding only the original token on failure.
            ex.printStackTrace();
            return new ExpressionList(new Symbol[]{i});
        }
    }

    /**
     * Formats a number token with the digit counts taken from the settings,
     * or 10 digits each when there are no settings.
     *
     * @param n The number to format
     * @param m The format mode
     * @param s The settings, may be {@code null}
     * @return The formatted number as tokens
     */
    public static ExpressionList formatWithSettings(
            NumberToken n,
            FormatMode m,
            FormatSettings s) {
        // The default of 10 applies to all three counts only when there are no settings.
        int s1 = 10,
                s2 = 10,
                s3 = 10;
        if (s != null) {
            s3 = s.getEngDigits();
            s2 = s.getFixedDigits();
            s1 = s.getSciDigits();
        }
        // The argument order is sci, fixed, eng, matching formatWithMode's s, f, e.
        return formatWithMode(n, m, s1, s2, s3);
    }

    /**
     * A value of one number in the config's number format and digit counts, as the displays write
     * numbers, and a complex value (a+bi, r∠θ) with each of its numbers so; any other value as it
     * is. A signed number, and in FIX, SCI and ENG one in the engine's scientific form
     * (4.1*10^-15), is one number too.
     */
    public static ExpressionList formatResult(ExpressionList value, EvaluateConfig config) {
        NumberToken number = ResultFactory.isSingleFraction(value) ? (NumberToken) value.get(0) : null;
        if (number == null) {
            String text = ExpressionParser.toExpressionString(value, config).replaceAll("[()]", "");
            if (!text.matches("-?[0-9.]+(\\*10\\^-?[0-9]+)?")
                    || text.contains("^") && config.getOutputFormat() == FormatMode.NORMAL) {
                return formatParts(value, config);
            }
            number = new NumberToken(text.replace("*10^", "E"));
        }
        if (config.getOutputFormat() == FormatMode.NORMAL && number.getText().matches(".*[.Ee].*")) {
            // a decimal in the display's ten significant digits; one with an exponent (a double's
            // 1.35E-13) as the engine writes it, 1.35*10^-13, as COMP shows it
            BigDecimal rounded = number.toBigDecimal().round(new MathContext(10));
            if (number.getText().matches(".*[Ee].*")) {
                return ExpressionParser.parseValue(F.num(rounded.doubleValue()));
            }
            number = new NumberToken(rounded.toPlainString());
        }
        return formatWithSettings(number, config.getOutputFormat(), config.getFormatSettings());
    }

    /** A complex value: each part between its +, –, ∠ and i as one number; another value as it is. */
    private static ExpressionList formatParts(ExpressionList value, EvaluateConfig config) {
        if (value.stream().noneMatch(t -> t.getType() == TokenType.CONST_I || t.getType() == TokenType.OPERATOR_POLAR)) {
            return value;
        }
        ExpressionList shown = new ExpressionList();
        ExpressionList part = new ExpressionList();
        for (Symbol token : value) {
            TokenType type = token.getType();
            if (type == TokenType.CONST_I || type == TokenType.OPERATOR_POLAR
                    || type == TokenType.OPERATOR_PLUS || type == TokenType.OPERATOR_SUBTRACT) {
                shown.addAll(formatResult(part, config));
                shown.add(token);
                part = new ExpressionList();
            } else {
                part.add(token);
            }
        }
        shown.addAll(formatResult(part, config));
        return shown;
    }

    /**
     * Converts a single character into a corresponding symbol or digit token.
     *
     * <p>Digits and the decimal point become digit tokens, all other characters
     * become a {@link StringSymbol}.</p>
     *
     * @param c The character to convert
     * @return The token representing the character
     */
    public static Symbol charToToken(char c) {
        // Only ASCII digits and '.' map to digit tokens. Characters such as '-', ',' and SI
        // letters, including 'E', become a StringSymbol.
        switch (c) {
            case '0':
                return DigitTokenFactory.zeroToken();
            case '1':
                return DigitTokenFactory.oneToken();
            case '2':
                return DigitTokenFactory.twoToken();
            case '3':
                return DigitTokenFactory.threeToken();
            case '4':
                return DigitTokenFactory.fourToken();
            case '5':
                return DigitTokenFactory.fiveToken();
            case '6':
                return DigitTokenFactory.sixToken();
            case '7':
                return DigitTokenFactory.sevenToken();
            case '8':
                return DigitTokenFactory.eightToken();
            case '9':
                return DigitTokenFactory.nineToken();
            case '.':
                return DigitTokenFactory.decimalToken();
            default:
                // other characters become a StringSymbol
                return new StringSymbol(c);
        }
    }

    /**
     * Formats a number with exactly the specified number of decimal places.
     *
     * @param input  The number to format
     * @param digits The number of decimal places
     * @return The formatted string
     */
    public static String formatNumber(Number input, int digits) {
        return new FixedFormatter().format(input, digits);
    }

    /**
     * Formats a number string with exact precision, preserving all significant digits.
     *
     * @param input The string to format
     * @return The formatted number string
     */
    public static String formatExactly(String input) {
        return new ExactDecimalFormatter().formatExactly(input);
    }

    /**
     * Appends a sequence of character tokens to an expression list.
     *
     * <p>This method converts each character in the input string to its corresponding
     * token using {@link #charToToken(char)} and adds it to the provided expression list.</p>
     *
     * @param tokens The expression list to append to
     * @param chars The input string to convert to tokens
     */
    private static void appendChars(ExpressionList tokens, String chars) {
        // An empty string appends nothing.
        for (int index = 0; index < chars.length(); index++) {
            tokens.add(charToToken(chars.charAt(index)));
        }
    }

    /**
     * Formats a number in scientific notation.
     *
     * <p>The number is expressed with a single digit before the decimal point
     * (e.g., 1.234E5).</p>
     *
     * <p>Key characteristics:</p>
     * <ul>
     *   <li>Always shows one digit before the decimal point</li>
     *   <li>Exponent is always displayed (even for E0)</li>
     *   <li>Uses the specified number of digits after the decimal point</li>
     * </ul>
     *
     * @param n The number to format
     * @param d The number of digits after the decimal point
     * @return A string containing the formatted number in scientific notation
     */
    public static String formatScientific(Number n, int d) {
        return new ScientificFormatter().format(n, d);
    }

    /**
     * Non-numeric input is returned unchanged.
     */
    public static String formatPlainString(String str) {
        return new PlainNumberFormatter().formatPlain(str);
    }

    /**
     * Parses a formatted number string into a sequence of mathematical tokens.
     *
     * <p>A string without 'E' or 'e' is converted character by character.
     * A string of the form xEy is converted to the form x×10^y.</p>
     *
     * @param s The formatted number string to parse
     * @return A {@link ExpressionList} containing the number represented as tokens
     */
    public static ExpressionList parseTokens(String s) {
        ExpressionList t = new ExpressionList();

        // Both letter cases are accepted, matching the split pattern below.
        if (!s.contains("E") && !s.contains("e")) {
            appendChars(t, s);
            return t;
        }

        // split drops trailing empty parts. So "5E" gives one part and "1E2E3" gives three, and
        // both fall through to plain character conversion.
        String[] p = s.split("[Ee]");
        // Example: "1.5E-3" becomes 1 . 5 × 10 ^ followed by superscript-open - 3
        // superscript-close; the '-' is a StringSymbol.
        if (p.length == 2) {
            appendChars(t, p[0]);
            t.add(ArithmeticOperators.multiplyOperator());
            // 10 is a single number token, not two digit tokens.
            t.add(new NumberToken(Integer.valueOf(10)));
            t.add(ArithmeticOperators.powerOperator());
            // The superscript brackets enclose the exponent characters.
            t.add(BracketFactory.createSuperscriptOpen());
            appendChars(t, p[1]);
            t.add(BracketFactory.createSuperscriptClose());
            return t;
        }

        appendChars(t, s);
        return t;
    }

    /**
     * Formats a number in engineering notation, where the exponent is a multiple of 3.
     *
     * @param n The number to format
     * @param d The maximum number of digits after the decimal point
     * @return A string containing the formatted number in engineering notation
     */
    public static String formatEngineering(Number n, int d) {
        return new EngineeringFormatter().format(n, d);
    }

    /**
     * Formats a number using SI prefixes (like k for kilo, M for mega).
     *
     * <p>The number is formatted in engineering notation and the exponent is
     * replaced with the corresponding SI prefix.</p>
     *
     * <p>Supported SI prefixes:</p>
     * <table border="1">
     *   <caption>SI Prefixes</caption>
     *   <thead>
     *     <tr><th>Exponent</th><th>Prefix</th><th>Value</th></tr>
     *   </thead>
     *   <tbody>
     *     <tr><td>-24</td><td>y</td><td>yocto</td></tr>
     *     <tr><td>-21</td><td>z</td><td>zepto</td></tr>
     *     <tr><td>-18</td><td>a</td><td>atto</td></tr>
     *     <tr><td>-15</td><td>f</td><td>femto</td></tr>
     *     <tr><td>-12</td><td>p</td><td>pico</td></tr>
     *     <tr><td>-9</td><td>n</td><td>nano</td></tr>
     *     <tr><td>-6</td><td>µ</td><td>micro</td></tr>
     *     <tr><td>-3</td><td>m</td><td>milli</td></tr>
     *     <tr><td>0</td><td></td><td>(no prefix)</td></tr>
     *     <tr><td>3</td><td>k</td><td>kilo</td></tr>
     *     <tr><td>6</td><td>M</td><td>mega</td></tr>
     *     <tr><td>9</td><td>G</td><td>giga</td></tr>
     *     <tr><td>12</td><td>T</td><td>tera</td></tr>
     *     <tr><td>15</td><td>P</td><td>peta</td></tr>
     *     <tr><td>18</td><td>E</td><td>exa</td></tr>
     *     <tr><td>21</td><td>Z</td><td>zetta</td></tr>
     *     <tr><td>24</td><td>Y</td><td>yotta</td></tr>
     *   </tbody>
     * </table>
     *
     * @param n The number to format
     * @param d The maximum number of digits after the decimal point
     * @return The number formatted with SI prefix, or original engineering notation if
     *         no corresponding prefix is found
     */
    public static String formatSiPrefix(Number n, int d) {
        return new SiPrefixFormatter().format(n, d);
    }

    public UnsupportedClassVersionError createVersionError() {
    return null;
    }

    public ShortBuffer getShortBuffer() {
    return null;
    }

    public StringIndexOutOfBoundsException createIndexError() {
        return null;
    }

    protected InterruptedIOException createInterrupted() {
    return null;
    }
}
