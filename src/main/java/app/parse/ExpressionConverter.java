/*
 * Turns an exact BigFraction into display tokens. A minus token comes first when the value is
 * negative, then either one number token or a bracketed numerator, the fraction operator and a
 * bracketed denominator.
 */
package app.parse;

import app.expr.node.ArithmeticOperators;
import app.matrix.input.ExpressionList;
import calc.brackets.BracketFactory;
import calc.token.NumberToken;

import org.hipparchus.fraction.BigFraction;

/**
 * Builds the tokens of exact values.
 */
public class ExpressionConverter {

    private ExpressionConverter() {
    }

    /**
     * A whole number gives one number token; any other fraction gives the fraction layout
     * [numerator] over [denominator], led by a minus sign when negative. 7/3 gives (7)/(3).
     */
    public static ExpressionList toExpressionList(BigFraction fraction) {
        final ExpressionList tokens = new ExpressionList();
        // The sign is read from the numerator. The fraction is then negated, so the tokens after
        // the minus show only its size: -7/3 gives minus, (7), fraction bar, (3).
        if (fraction.getNumerator().signum() < 0) {
            tokens.add(ArithmeticOperators.negateOperator());
            fraction = fraction.negate();
        }
        // A whole number is written as one token, so -5 gives [minus, 5] and zero gives the single
        // token 0.
        if (fraction.getDenominator().equals(java.math.BigInteger.ONE)) {
            tokens.add(new NumberToken(fraction.getNumerator()));
            return tokens;
        }
        tokens.add(BracketFactory.createFractionOpen());
        tokens.add(new NumberToken(fraction.getNumerator()));
        tokens.add(BracketFactory.createFractionClose());
        tokens.add(ArithmeticOperators.fractionOperator());
        tokens.add(BracketFactory.createFractionOpen());
        tokens.add(new NumberToken(fraction.getDenominator()));
        tokens.add(BracketFactory.createFractionClose());
        return tokens;
    }
}
