/*
 * Round-trip test of saving an expression to JSON. ExpressionJsonWriter writes the tokens into a
 * JSONObject, which is turned into text and parsed again before ExpressionJsonReader rebuilds the
 * list through the token factories. The result must match the input in size, in compareWith and in
 * each token's class, except for the separator.
 */
package app.serial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

import app.algebra.ConstantFactory;
import app.algebra.VariableStore;
import app.expr.node.ArithmeticOperators;
import app.math.expression.VariableFactory;
import app.matrix.input.ExpressionList;
import calc.brackets.BracketFactory;
import calc.function.FunctionFactory;
import calc.token.DigitTokenFactory;
import calc.token.NumberToken;
import grammar.symbol.Symbols;
import math.variables.Variables;

/** An expression saved to JSON and read back through the token factories. */
public class ExpressionJsonTest {

    @Test
    public void expressionComesBackAsSaved() throws Exception {
        // The list mixes a decimal number, operators, variable X, sin with brackets, pi, det of
        // matrix A, and logN with two arguments split by a comma and vector A; counting from 0,
        // the comma sits at index 15.
        ExpressionList in = new ExpressionList(new NumberToken("12.5"), ArithmeticOperators.multiplyOperator(),
                VariableStore.getVariableX(), ArithmeticOperators.addOperator(), FunctionFactory.sin(),
                BracketFactory.createParenthesesOpen(), ConstantFactory.makePi(), BracketFactory.createParenthesesClose(),
                ArithmeticOperators.addOperator(), math.variables.FunctionFactory.createDet(), Variables.newMatA(),
                ArithmeticOperators.addOperator(), FunctionFactory.logN(), BracketFactory.createParenthesesOpen(),
                DigitTokenFactory.twoToken(), Symbols.createCommaSymbol(), VariableFactory.createVectorA(),
                BracketFactory.createParenthesesClose());
        JSONObject json = new JSONObject();
        // write reports success with true.
        assertTrue(new ExpressionJsonWriter(in).write(json));
        // Going through json.toString() and a new JSONObject makes the reader work from the saved
        // text rather than the writer's in-memory object.
        ExpressionList out = new ExpressionJsonReader().parse(new JSONObject(json.toString()));
        assertEquals(in.size(), out.size());
        // compareWith returns 0 when both lists hold the same tokens.
        assertEquals(0, in.compareWith(out));
        for (int i = 0; i < in.size(); i++) {
            // The separator comes back as the plain list symbol, its locks restored from the saved flags.
            if (i != 15) assertEquals(in.get(i).getClass(), out.get(i).getClass());
        }
        // The number keeps its text "12.5".
        assertEquals("12.5", out.get(0).toString());
        // The comma read back cannot be deleted.
        assertEquals(false, out.get(15).canDelete());
    }
}
