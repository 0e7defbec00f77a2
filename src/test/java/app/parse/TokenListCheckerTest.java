/*
 * Tests of TokenListChecker.validate, the check run on the input before evaluation. Each faulty
 * input must throw a specific error type, and the offending tokens must be flagged through
 * isErrorToken while the others stay unflagged. check() runs validate, asserts the error type and
 * hands back the TokenError so its reported tokens can be compared.
 */
package app.parse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import app.expr.node.ArithmeticOperators;
import app.matrix.input.ExpressionList;
import app.parse.error.EmptyBlockError;
import app.parse.error.StreamParseError;
import app.parse.error.TokenError;
import app.parse.error.UnbalancedBracketError;
import calc.brackets.BracketFactory;
import calc.token.NumberToken;
import grammar.symbol.Symbol;
import grammar.symbol.SymbolFactory;

/** The input checks before evaluation, and the tokens they mark. */
public class TokenListCheckerTest {

    private static TokenError check(ExpressionList list, Class<? extends Exception> expected) {
        // validate returning normally means the input was accepted, and the test fails with the
        // list in the message.
        try {
            TokenListChecker.validate(list);
        } catch (Exception e) {
            assertTrue(e.toString(), expected.isInstance(e));
            // Only a TokenError is returned; any other matching exception gives null.
            return e instanceof TokenError ? (TokenError) e : null;
        }
        fail("accepted " + list);
        return null;
    }

    @Test
    public void emptyInputEmptyBlocksAndBracketsAreReportedAndMarked() {
        // An empty list is refused with StreamParseError.
        check(new ExpressionList(), StreamParseError.class);

        Symbol one = SymbolFactory.createEmptyBlock(), two = SymbolFactory.createEmptyBlock();
        Symbol plus = ArithmeticOperators.addOperator();
        ExpressionList blocks = new ExpressionList(one, plus, two);
        // Both empty blocks are reported in their input order and flagged, while the operator
        // between them stays unflagged.
        assertArrayEquals(new Symbol[]{one, two}, check(blocks, EmptyBlockError.class).getTokens());
        assertTrue(one.isErrorToken() && two.isErrorToken());
        assertFalse(plus.isErrorToken());

        // A close with no open, and crossed pairs ( { ) }: the faulty close is marked.
        Symbol close = BracketFactory.createParenthesesClose();
        // The close at the end has no open before it.
        check(new ExpressionList(new NumberToken(1), close), UnbalancedBracketError.class);
        assertTrue(close.isErrorToken());
        Symbol open = BracketFactory.createParenthesesOpen(), crossed = BracketFactory.createParenthesesClose();
        // In ( { 1 ) } the innermost open is {, so ) is the close that does not match; the earlier
        // ( itself is not flagged.
        check(new ExpressionList(open, BracketFactory.createListOpen(), new NumberToken(1), crossed,
                BracketFactory.createListClose()), UnbalancedBracketError.class);
        assertTrue(crossed.isErrorToken());
        assertFalse(open.isErrorToken());

        // A balanced list passes, and the mark of the earlier run is cleared.
        TokenListChecker.validate(new ExpressionList(BracketFactory.createParenthesesOpen(), new NumberToken(1), close));
        assertFalse(close.isErrorToken());
    }
}
