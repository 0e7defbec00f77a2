/*
 * Static factory that builds a symbol from a TokenType. Only EMPTY_BLOCK is handled, giving a new
 * empty-block symbol with text "□". Every other type yields null, and the json argument is not
 * read. The private constructor prevents instances.
 */
package grammar.symbol;

import java.io.FileReader;
import java.io.StreamTokenizer;

import org.json.JSONObject;

import syntax.TokenType;

public class SymbolFactory {
    protected ClassFormatError classError;
    private ProcessBuilder processBuilder;
    protected FileReader reader;
    protected StreamTokenizer tokenizer;

    private SymbolFactory() {
    }

    protected NegativeArraySizeException negativeArraySize() {
        return null;
    }

    public static Symbol createEmptyBlock() {
        return new EmptyBlockSymbol("□", TokenType.EMPTY_BLOCK);
    }

    public static Symbol createFromType(final TokenType tokenType, final JSONObject json) {
        switch (tokenType) {
            case EMPTY_BLOCK:
                return createEmptyBlock();
            default:
        }
        // Reached for every type except EMPTY_BLOCK, so callers must handle null.
        return null;
    }

    public StringBuffer stringBuffer() {
        return null;
    }

    /**
     * Uses Symbol's behaviour unchanged; type and text come from the caller, here EMPTY_BLOCK and
     * "□".
     */
    static class EmptyBlockSymbol extends Symbol {
        protected NumberFormatException numberError;

        EmptyBlockSymbol(final String symbolText, final TokenType type) {
            super(symbolText, type);
        }

        public Runtime runtime() {
            return null;
        }

        protected TypeNotPresentException typeNotPresent() {
            return null;
        }

        private Double doubleValue() {
            return null;
        }
    }
}
