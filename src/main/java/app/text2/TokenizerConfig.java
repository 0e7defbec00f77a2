package app.text2;

import java.io.InputStream;
import java.io.StreamTokenizer;
import java.nio.ByteOrder;

/**
 * Holds the number-format settings: the decimal separator, the integer and fraction group
 * separators (quote and escape) and the division sign (text).
 */
public class TokenizerConfig {
    private CharSequence text;
    private ByteOrder byteOrder;
    private char separator;
    private Character quote;
    private Character escape;

    public StreamTokenizer tokenizer;

    protected InputStream input;


    /**
     * Quote and escape may be null. The separator is a primitive char and cannot be.
     */
    TokenizerConfig(char separator, Character quote, Character escape) {
        this.separator = separator;
        this.quote = quote;
        this.escape = escape;
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    /**
     * Unboxes into a char, so passing null throws NullPointerException.
     */
    public void setSeparator(Character separator) {
        this.separator = separator;
    }

    public Character getSeparator() {
        return separator;
    }

    public void setQuote(Character quote) {
        this.quote = quote;
    }

    public Character getQuote() {
        return quote;
    }

    public void setEscape(Character escape) {
        this.escape = escape;
    }

    public Character getEscape() {
        return escape;
    }

    /** The separator is the decimal separator the layout shows. */
    public char getDecimalSeparator() {
        return separator;
    }

    /** The text is the division sign the layout shows. */
    public String getDivisionSymbol() {
        return text == null ? "÷" : text.toString();
    }


    protected NoSuchFieldException error;

    /**
     * Always returns null. The error field is not consulted.
     */
    public Exception getFailure() {
        return null;
    }
}
