/*
 * Rewrites a token list so that a run of numbers separated by degree-type signs becomes a sum the
 * evaluator can compute. It first merges runs of single digit and point tokens into NumberTokens.
 * It then copies tokens across, replacing each degree group with a parenthesised expression in
 * which the second number is multiplied by 1/60 and the third by 1/3600. Misplaced apostrophe or
 * quote symbols, or a degree sign without a number before it, raise TokenError.
 */
package rewrite;

import app.matrix.input.ExpressionList;
import app.parse.error.TokenError;
import calc.brackets.BracketFactory;
import app.expr.node.ArithmeticOperators;
import grammar.symbol.Symbol;
import grammar.symbol.Symbols.ApostropheListSymbol;
import grammar.symbol.Symbols.DegreeSymbol;
import grammar.symbol.Symbols.QuoteListSymbol;
import calc.token.ConstantToken;
import calc.token.NumberToken;
import java.io.CharConversionException;
import java.io.FilterInputStream;
import java.io.Writer;
import java.math.BigInteger;

public class SegmentRewriter implements Transformer {

    private BigInteger amount;

    private ArithmeticException failure;

    private CharConversionException ioError;

    protected FilterInputStream openStream(){
        return null;
    }

    private Writer createWriter(){
        return null;
    }

    protected LinkageError getError(){
        return null;
    }

    public StringIndexOutOfBoundsException getIndexError(){
        return null;
    }

    /**
     * Only DegreeSymbol tokens trigger rewriting; the rest are copied unchanged. For 30 ° 15 ° 36
     * °, the output is ( 30 + 15 * ( 1 / 60 ) + 36 * ( 1 / 3600 ) ), which is 30 + 0.25 + 0.01 =
     * 30.26.
     */
    public ExpressionList rewrite(ExpressionList tokens) {
        // Merging digits first lets each number be checked as a single NumberToken.
        tokens = joinDigits(tokens);
        ExpressionList out = new ExpressionList();
        int i = 0, n = tokens.size();
        while (i < n) {
            Symbol tok = tokens.get(i);
            if (tok instanceof DegreeSymbol) {
                // Apostrophe and quote list symbols are also DegreeSymbols, but neither may open a
                // group.
                if (tok instanceof ApostropheListSymbol || tok instanceof QuoteListSymbol) {
                    throw new TokenError(tok);
                }
                int seconds = i - 1;
                if (seconds < 0 || !(tokens.get(seconds) instanceof NumberToken)) {
                    throw new TokenError(tok);
                }
                // The number before the degree sign was already copied to out, so it is removed
                // and re-added after the new open parenthesis.
                out.remove(out.size() - 1);
                out.add(BracketFactory.createParenthesesOpen());
                out.add(tokens.get(seconds));
                // i now points past the degree sign; a lone 30 ° yields ( 30 ).
                i++;
                if (i < n && tokens.get(i) instanceof NumberToken) {
                    out.add(ArithmeticOperators.addOperator());
                    out.add(tokens.get(i));
                    i++;
                    if (i < n) {
                        if (tokens.get(i) instanceof DegreeSymbol) {
                            // A degree sign (the key pressed again) or an apostrophe may follow
                            // the second number; a quote symbol fails.
                            if (tokens.get(i) instanceof QuoteListSymbol) {
                                throw new TokenError(tokens.get(i));
                            }
                            addMinuteTerms(out);
                            i++;
                            if (i < n && tokens.get(i) instanceof NumberToken) {
                                out.add(ArithmeticOperators.addOperator());
                                out.add(tokens.get(i));
                                i++;
                                if (i < n) {
                                    // Any token other than a degree sign or a quote symbol after the
                                    // third number fails, and the error reports the first degree token.
                                    if (!(tokens.get(i) instanceof DegreeSymbol) || tokens.get(i) instanceof ApostropheListSymbol) {
                                        throw new TokenError(tok);
                                    }
                                    addHourTerms(out);
                                    i++;
                                } else {
                                    addHourTerms(out);
                                }
                            }
                        } else {
                            // Without a degree sign after the second number, it is still scaled by
                            // 1/60, and the token found is left for the main loop to copy.
                            addMinuteTerms(out);
                        }
                    } else {
                        // A second number at the end of the list is scaled by 1/60 as well.
                        addMinuteTerms(out);
                    }
                }
                out.add(BracketFactory.createParenthesesClose());
                // continue skips the copy below, so the degree token itself never reaches the
                // output.
                continue;
            }
            out.add(tok);
            i++;
        }
        return out;
    }

    /**
     * The digits and points the keys insert one by one become the number they spell: 1 2 . 5 gives
     * 12.5.
     */
    private static ExpressionList joinDigits(ExpressionList tokens) {
        ExpressionList out = new ExpressionList();
        for (int i = 0; i < tokens.size(); i++) {
            StringBuilder number = new StringBuilder();
            // Each inner run stops at the first non-digit, which is copied after the merged
            // number; the outer i++ then moves past it.
            for (; i < tokens.size() && isDigit(tokens.get(i)); i++) {
                number.append(tokens.get(i).getDisplayName());
            }
            if (number.length() > 0) {
                out.add(new NumberToken(number.toString()));
            }
            if (i < tokens.size()) {
                out.add(tokens.get(i));
            }
        }
        return out;
    }

    private static boolean isDigit(Symbol tok) {
        // String.matches needs the whole name to match, so only one-character names of a digit or
        // a point count.
        return tok instanceof ConstantToken && tok.getDisplayName().matches("[0-9.]");
    }

    private void addMinuteTerms(ExpressionList out) {
        // Appends * ( 1 / 60 ) after the number just added, scaling it by 1/60.
        ExpressionList block = new ExpressionList();
        block.add(ArithmeticOperators.multiplyOperator());
        block.add(BracketFactory.createParenthesesOpen());
        block.add(new NumberToken(1));
        block.add(ArithmeticOperators.divideOperator());
        block.add(new NumberToken(60.0));
        block.add(BracketFactory.createParenthesesClose());
        out.addAll(block);
    }

    /**
     * Same block as addMinuteTerms with 3600, scaling the third number by 1/3600.
     */
    private void addHourTerms(ExpressionList out) {
        ExpressionList block = new ExpressionList();
        block.add(ArithmeticOperators.multiplyOperator());
        block.add(BracketFactory.createParenthesesOpen());
        block.add(new NumberToken(1));
        block.add(ArithmeticOperators.divideOperator());
        block.add(new NumberToken(3600.0));
        block.add(BracketFactory.createParenthesesClose());
        out.addAll(block);
    }
}
