/*
 * Finds where a term begins in a flat token list by walking left from a position. It jumps over
 * whole bracket groups, so a function call, superscript, root, absolute value or fraction counts
 * as one unit. findTermStart reads the token just before the given index, while findTermEnd reads
 * the token at the index itself and can return null. After each jump, both recurse so that the
 * token left of the group can extend the term, and both treat a run of tokens ranked above
 * PRIORITY_120 as one operand.
 */
package parser;

import calc.input.BracketScanner;
import app.matrix.input.ExpressionList;
import syntax.Precedence;
import syntax.TokenType;
import calc.brackets.Bracket;
import calc.function.FunctionToken;
import grammar.symbol.Symbol;
import java.math.BigInteger;
import java.util.List;

public class TermBounds {
    protected BigInteger value;
    private static final  String tag = "TermParser";

    protected Character getChar(){
        return null;
    }
    /**
     * Returns the index of the first token of the term ending just before index; when the token
     * there starts no term, index itself comes back as an empty term.
     */
    public static int findTermStart(ExpressionList tokens, int index) {
        // Nothing lies left of position 0, so the start is 0; a negative index is treated the same
        // way.
        if (index <= 0) return 0;

        int i = index - 1;
        Symbol prev = tokens.get(i);

        if (prev instanceof Bracket && prev.getType() == TokenType.B_PARENTHESES_CLOSE) {
            // Depth counts unmatched closing parentheses; brackets of other kinds are stepped over
            // without changing it.
            int depth = 1;
            int j = i-1;
            while (j >= 0 && depth != 0) {
                Symbol s = tokens.get(j);
                if (!(s instanceof Bracket)) { j--; continue;}
                Bracket b = (Bracket) s;
                if (b.getType() == TokenType.B_PARENTHESES_OPEN){ depth--; }
                else if (b.getType() == TokenType.B_PARENTHESES_CLOSE){ depth++; }
                j--;
            }
            if (j >= 0) {
                Symbol t = tokens.get(j);
                // A function name directly before the parenthesis belongs to the same term.
                if (t instanceof FunctionToken) {
                    j -= 1;
                }
            }
            // j + 1 is the open parenthesis or the function name, so the recursion checks the
            // token left of it. For sin ( x ) at index 4, j stops at 0, the function step makes it
            // -1, and the call with 0 returns 0. Unbalanced input also runs j to -1 and gives 0.
            return findTermStart(tokens, j + 1);
        }

        // CLOSE SUPERSCRIPT
        if (prev instanceof Bracket && prev.getType() == TokenType.B_SUPERSCRIPT_CLOSE) {
            int k = i-1;
            int d = 1;
            while (k >= 0 && d != 0) {
                Symbol s = tokens.get(k);
                if (s instanceof Bracket) {
                    Bracket b = (Bracket)s;
                    if (b.getType() == TokenType.B_SUPERSCRIPT_OPEN) d--;
                    else if (b.getType() == TokenType.B_SUPERSCRIPT_CLOSE) d++;
                }
                k--;
            }
            // Passing k + 1 makes the recursion examine the token just left of the superscript, its
            // base, so it stays inside the term.
            return findTermStart(tokens, k + 1);
        }

        // CLOSE SQRT
        if (prev instanceof Bracket && prev.getType() == TokenType.B_SQRT_CLOSE) {
            List<Symbol> span = BracketScanner.collectBetween(tokens, i, TokenType.B_SQRT_OPEN, TokenType.B_SQRT_CLOSE);
            // The recursion index is i minus the span length, one less than the fraction branch's
            // open value for the same span.
            return findTermStart(tokens, i-span.size());
        }

        // CLOSE ABS
        if (prev instanceof Bracket && prev.getType() == TokenType.B_ABS_CLOSE) {
            List<Symbol> span = BracketScanner.collectBetween(tokens, i, TokenType.B_ABS_OPEN, TokenType.B_ABS_CLOSE);
            return findTermStart(tokens, i-span.size());
        }

        // CLOSE FRACTION
        if (prev instanceof Bracket && prev.getType() == TokenType.B_FRACTION_CLOSE) {
            List<Symbol> span = BracketScanner.collectBetween(tokens, i, TokenType.B_FRACTION_OPEN, TokenType.B_FRACTION_CLOSE);
            int open = i - span.size() + 1;
            // A denominator's term starts at its numerator, the group before the fraction bar; a
            // fraction stops the scan, so nothing further left joins the term.
            if (open > 0 && tokens.get(open - 1).getType() == TokenType.OPERATOR_FRACTION) return findTermStart(tokens, open - 1);
            // Without a fraction operator before it, the term begins at open.
            return open;
        }

        // LOOK LEFT SIMPLE TOKENS
        if (prev.getPrecedence() > Precedence.PRIORITY_120) {
            while (i-1 >= 0 && tokens.get(i-1).getPrecedence() > Precedence.PRIORITY_120) i--;
            // Returns the leftmost token of the run ranked above PRIORITY_120; the scan stops at
            // index 0 or at a lower-ranked token.
            return i;
        }

        // A token ranked at or below PRIORITY_120 ends the scan at once, leaving an empty term.
        return index;
    }

    /**
     * Walks left from the token at index itself and returns a boxed index, or null when that token
     * neither closes a group nor ranks above PRIORITY_120, so callers must handle null.
     */
    public static Integer findTermEnd(ExpressionList tokens, int index) {
        // Index 0 and below return 0 without reading a token, which also ends the recursion when a
        // group begins the list.
        if (index <= 0) return 0;
        int i = index;
        Symbol cur = tokens.get(i);

        //CLOSE PAREN
        if (cur instanceof Bracket && cur.getType() == TokenType.B_PARENTHESES_CLOSE) {
            List<Symbol> span = BracketScanner.collectBetween(tokens, i, TokenType.B_PARENTHESES_OPEN, TokenType.B_PARENTHESES_CLOSE);
            int openPos = i - span.size() + 1;
            // A function name before the group is taken in with it.
            if (openPos - 1 >= 0 && (tokens.get(openPos - 1) instanceof FunctionToken)) openPos -= 1;
            Integer leftEnd = findTermEnd(tokens, openPos-1);
            // If the token left of the group adds nothing (null), the group's own start, possibly
            // the function name, is the answer.
            return leftEnd != null ? leftEnd : Integer.valueOf(openPos);
        }

        // CLOSE SUPERSCRIPT
        if (cur instanceof Bracket && cur.getType() == TokenType.B_SUPERSCRIPT_CLOSE) {
            List<Symbol> span = BracketScanner.collectBetween(tokens, i, TokenType.B_SUPERSCRIPT_OPEN, TokenType.B_SUPERSCRIPT_CLOSE);
            int openPos = i - span.size() + 1;
            int leftIdx = openPos - 1;
            // Returns whatever the base left of the superscript gives, which may be null.
            return findTermEnd(tokens, leftIdx);
        }

        // CLOSE SQRT
        if (cur instanceof Bracket && cur.getType() == TokenType.B_SQRT_CLOSE) {
            List<Symbol> span = BracketScanner.collectBetween(tokens, i, TokenType.B_SQRT_OPEN, TokenType.B_SQRT_CLOSE);
            int openPos = i - span.size();
            // The recursion reads the token at i minus the span length, one before the position
            // the fraction branch returns.
            return findTermEnd(tokens, openPos);
        }

        // CLOSE ABS
        if (cur instanceof Bracket && cur.getType() == TokenType.B_ABS_CLOSE) {
            List<Symbol> span = BracketScanner.collectBetween(tokens, i, TokenType.B_ABS_OPEN, TokenType.B_ABS_CLOSE);
            int openPos = i - span.size();
            return findTermEnd(tokens, openPos);
        }

        // CLOSE FRACTION
        if (cur instanceof Bracket && cur.getType() == TokenType.B_FRACTION_CLOSE) {
            List<Symbol> span = BracketScanner.collectBetween(tokens, i, TokenType.B_FRACTION_OPEN, TokenType.B_FRACTION_CLOSE);
            // A fraction is not extended to its left here, unlike in findTermStart.
            return i - span.size() + 1;
        }

        //LOOK LEFT SIMPLE TOKEN
        if (cur.getPrecedence() > Precedence.PRIORITY_120) {
            while (i-1 >= 0 && tokens.get(i-1).getPrecedence() > Precedence.PRIORITY_120) i--;
            return i;
        }

        return null;
    }
}
