/*
 * Plain JUnit tests of the token model, with no Android runtime. They check that the factories
 * build tokens of the expected TokenType and that operators compute on BigDecimal. They also cover
 * VariableStore's static variables, including the answer and previous answer, and
 * SegmentRewriter's conversion of degrees, minutes and seconds into a sum. text() joins each
 * symbol's toString, so results are compared as plain strings.
 */
package app.matrix.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import org.junit.Test;

import app.algebra.ConstantFactory;
import app.algebra.VariableStore;
import app.expr.node.ArithmeticOperators;
import app.matrix.input.ExpressionList;
import app.parse.error.TokenError;
import calc.brackets.BracketFactory;
import calc.function.FunctionFactory;
import calc.operators.LogicOperators;
import calc.token.DigitTokenFactory;
import calc.token.NumberToken;
import grammar.symbol.Symbol;
import grammar.symbol.SymbolFactory;
import grammar.symbol.Symbols;
import rewrite.SegmentRewriter;
import syntax.TokenType;

/** Tokens, operator arithmetic, variables and the degree-minute-second rewrite. */
public class ExpressionModelTest {

    private static BigDecimal d(String s) {
        // BigDecimal.equals compares scale as well as value, so assertEquals with d("5") also
        // requires the result's scale to be 0.
        return new BigDecimal(s);
    }

    private static String text(ExpressionList list) {
        StringBuilder b = new StringBuilder();
        // Concatenates symbols with no separator, so the tokens 7 and + read as "7+".
        for (Symbol s : list) b.append(s);
        return b.toString();
    }

    @Test
    public void keysBuildTheirTokens() {
        ExpressionList keys = new ExpressionList(DigitTokenFactory.twoToken(), ArithmeticOperators.addOperator(),
                FunctionFactory.sin(), BracketFactory.createParenthesesOpen(), ConstantFactory.makePi(),
                BracketFactory.createParenthesesClose(), SymbolFactory.createEmptyBlock());
        TokenType[] types = {TokenType.DIGIT_2, TokenType.OPERATOR_PLUS, TokenType.FUN_SIN,
                TokenType.B_PARENTHESES_OPEN, TokenType.CONST_PI, TokenType.B_PARENTHESES_CLOSE, TokenType.EMPTY_BLOCK};
        // Each token's type is checked against the type at the same position in types.
        for (int i = 0; i < types.length; i++) assertEquals(types[i], keys.get(i).getType());
        // Index 4 is the pi constant, which shows as "π".
        assertEquals("π", keys.get(4).getSymbol());
        assertTrue(VariableStore.isVariable(VariableStore.getVariableX()));
    }

    @Test
    public void operatorsComputeOnBigDecimals() {
        assertEquals(d("5"), ArithmeticOperators.addOperator().apply(d("2"), d("3")));
        // compareTo ignores scale, so 2^10 passes as 1024 whatever scale the power returns.
        assertEquals(0, d("1024").compareTo(ArithmeticOperators.powerOperator().apply(d("2"), d("10"))));
        // 2^0.5 truncated to 9 places is 1.414213562, so fractional exponents are computed and not
        // rounded to whole numbers.
        assertEquals(0, d("1.414213562").compareTo(
                ArithmeticOperators.powerOperator().apply(d("2"), d("0.5")).setScale(9, java.math.RoundingMode.DOWN)));
        assertEquals(d("-5"), ArithmeticOperators.negateOperator().apply(d("5")));
        assertEquals(d("120"), ArithmeticOperators.factorialOperator().apply(d("5")));
        // −7 mod 2 gives −1: the result takes the sign of the dividend.
        assertEquals(d("-1"), ArithmeticOperators.modOperator().apply(d("-7"), d("2")));
        // not2(5) = −6 is the bitwise complement of 5, and xor(5, 3) = 101 ^ 011 = 110 = 6.
        assertEquals(d("-6"), LogicOperators.not2().apply(d("5")));
        assertEquals(d("6"), LogicOperators.xor().apply(d("5"), d("3")));
    }

    @Test
    public void variablesStoreAndRecall() {
        VariableStore.getVariableA().assign(new ExpressionList(new NumberToken(7)));
        assertEquals("7", text(VariableStore.getVariableA().toExpression()));
        // Every name has length 1, so each variable is assigned 1 and read back by name through
        // lookup.
        for (String name : new String[]{"b", "c", "d", "e", "f", "m", "x", "y", "z"}) {
            VariableStore.getVariable(name).assign(new ExpressionList(new NumberToken(name.length())));
            assertEquals("1", text(VariableStore.lookup(name)));
        }
        // An empty expression stored as the answer reads back as "0".
        VariableStore.store(VariableStore.ANS, new ExpressionList());
        assertEquals("0", text(VariableStore.getAnswer().toExpression()));
        // Each storeAnswer shifts the old answer into the previous answer: after storing 3 then 4,
        // the answer is 4 and the previous answer 3.
        VariableStore.storeAnswer(new ExpressionList(new NumberToken(3)));
        VariableStore.storeAnswer(new ExpressionList(new NumberToken(4)));
        assertEquals("4", text(VariableStore.getAnswer().toExpression()));
        assertEquals("3", text(VariableStore.getPreviousAnswer().toExpression()));
    }

    @Test
    public void degreesMinutesSecondsBecomeTheirSum() {
        ExpressionList in = new ExpressionList(new NumberToken(30), Symbols.createDegreeSymbol(), new NumberToken(15),
                Symbols.createApostropheSymbol(), new NumberToken(36), Symbols.createQuoteSymbol());
        // 30°15'36" becomes 30 + 15/60 + 36/3600, written as multiplications by reciprocals inside
        // one pair of parentheses.
        assertEquals("(30+15*(1/60.0)+36*(1/3600.0))", text(new SegmentRewriter().rewrite(in)));
        try {
            new SegmentRewriter().rewrite(new ExpressionList(Symbols.createDegreeSymbol(), new NumberToken(1)));
            fail("a leading degree sign is an input error");
        } catch (TokenError e) {
            // The exact class is required, so a subclass of TokenError would fail here.
            assertSame(TokenError.class, e.getClass());
        }
    }
}
