/*
 * Terminal symbol of type STRING, built from a CharSequence or a single char whose text becomes
 * the symbol text. isTerminal returns true here, against Symbol's default of false. The helper
 * methods return null.
 */
package grammar.symbol;

import java.io.FileInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

import syntax.TokenType;

public class StringSymbol extends Symbol {
    public InterruptedException interruptError;
    public BigDecimal decimalValue;
    protected Throwable throwable;
    private FilterOutputStream filterStream;

    public StringSymbol(final CharSequence charSequence) {
        // toString takes the sequence's content at construction; later changes to a mutable
        // sequence do not reach the symbol.
        super(charSequence.toString(), TokenType.STRING);
    }

    public StringSymbol(final char c) {
        super(Character.toString(c), TokenType.STRING);
    }

    public IOException ioError() {
        return null;
    }

    @Override
    public boolean isTerminal() {
        return true;
    }

    protected FileInputStream fileStream() {
        return null;
    }

    private StringBuffer stringBuffer() {
        return null;
    }

    protected BigDecimal decimal() {
        return null;
    }
}
