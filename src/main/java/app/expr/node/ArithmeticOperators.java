package app.expr.node;

import syntax.Associativity;
import syntax.TokenType;
import grammar.symbol.Symbol;

import java.math.BigDecimal;
import java.math.MathContext;

import org.json.JSONObject;

/**
 * Provides various arithmetic operator tokens.
 */
public class ArithmeticOperators {

    /**
     * Create a string token.
     *
     * @param text  token text to use
     * @param value string value
     * @return a string token
     */
    public static TextToken stringOperator(String text, String value) {
        return new TextToken(text, value);
    }

    /**
     * Get the negate operator.
     *
     * @return the negate operator
     */
    public static PrefixOperator negateOperator() {
        return new PrefixOperator("-", "-", TokenType.OPERATOR_NEGATIVE, 160) {
            @Override
            public BigDecimal apply(BigDecimal big) {
                return big.negate();
            }
        };
    }

    /**
     * Create a token for the given parameters.
     *
     * @param type semantic type of the token
     * @param json information about the token
     * @return new token
     */
    public static Symbol operatorForType(TokenType type, JSONObject json) {
        // Each call returns a new operator; types not listed, including comparison types, give
        // null. json is not read.
        switch (type) {
            case OPERATOR_NEGATIVE:
                return negateOperator();
            case OPERATOR_PLUS:
                return addOperator();
            case OPERATOR_SUBTRACT:
                return subtractOperator();
            case OPERATOR_MUL:
                return multiplyOperator();
            case OPERATOR_DIV:
                return divideOperator();
            case OPERATOR_FRACTION:
                return fractionOperator();
            case OPERATOR_RULE:
                return ruleOperator();
            case OPERATOR_POWER:
                return powerOperator();
            case OPERATOR_FACTORIAL:
                return factorialOperator();
            case OPERATOR_PERCENT:
                return percentOperator();
            case OPERATOR_PERMUTATION:
                return permutationOperator();
            case OPERATOR_COMBINATION:
                return combinationOperator();
            case OPERATOR_QUOTIENT:
                return quotientOperator();
            case OPERATOR_MOD:
                return modOperator();
            case OPERATOR_POLAR:
                return polarOperator();
            case OPERATOR_EXP:
                return expOperator();
            default:
                return null;
        }
    }

    /**
     * Utility class should not be instantiated.
     */
    private ArithmeticOperators() {
    }

    /**
     * Get the addition operator.
     *
     * @return the addition operator
     */
    public static BinaryOperator addOperator() {
        // Addition has no associativity set, while subtraction is left-associative at the same
        // precedence 110.
        return new BinaryOperator("+", "+", TokenType.OPERATOR_PLUS, 110, Associativity.NONE) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                return left.add(right);
            }
        };
    }

    /**
     * Get the subtraction operator.
     *
     * @return the subtraction operator
     */
    public static BinaryOperator subtractOperator() {
        // Displayed as an en dash with "-" as its symbol. Left-associative, so 5-3-1 means (5-3)-1
        // = 1.
        return new BinaryOperator("\u2013", "-", TokenType.OPERATOR_SUBTRACT, 110, Associativity.LEFT_ASSOCIATIVE) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                return left.subtract(right);
            }
        };
    }

    /**
     * Get the multiplication operator.
     *
     * @return the multiplication operator
     */
    public static BinaryOperator multiplyOperator() {
        return new BinaryOperator("\u00d7", "*", TokenType.OPERATOR_MUL, 120, Associativity.NONE) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                return left.multiply(right);
            }
        };
    }

    /**
     * Get the implicit multiplication operator.
     *
     * @return the implicit multiplication operator
     */
    public static BinaryOperator implicitMultiplyOperator() {
        // Same display and type as multiplyOperator but precedence 155: above ×, ÷ (120) and P, C,
        // ∠ (150), below the prefix operators (160).
        return new BinaryOperator("\u00d7", "*", TokenType.OPERATOR_MUL, 155, Associativity.NONE) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                return left.multiply(right);
            }
        };
    }

    /**
     * Get the division operator.
     *
     * @return the division operator
     */
    public static BinaryOperator divideOperator() {
        return new BinaryOperator("\u00f7", "/", TokenType.OPERATOR_DIV, 120, Associativity.LEFT_ASSOCIATIVE) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                // Rounded to DECIMAL128 precision with half-even rounding: 7÷2 gives 3.5, 1÷3
                // gives 0.333... A zero divisor throws ArithmeticException.
                return left.divide(right, MathContext.DECIMAL128);
            }
        };
    }

    /**
     * Get the fraction operator.
     *
     * @return the fraction operator
     */
    public static BinaryOperator fractionOperator() {
        // Keeps DivideOperator's empty text, OPERATOR_FRACTION type, precedence and parenthesis
        // flags, replacing only the division rule with the one ÷ uses.
        return new DivideOperator() {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                return left.divide(right, MathContext.DECIMAL128);
            }
        };
    }

    /**
     * Get the power operator.
     *
     * @return the power operator
     */
    public static BinaryOperator powerOperator() {
        return new PowerOperator();
    }

    /**
     * Get the factorial operator.
     *
     * @return the factorial operator
     */
    public static PostfixOperator factorialOperator() {
        return new PostfixOperator("!", TokenType.OPERATOR_FACTORIAL, 180) {
            @Override
            public BigDecimal apply(BigDecimal big) {
                // Multiplies 2, 3, ... while not above big: anything below 2, negatives included,
                // gives 1, and 3.5! gives 2×3 = 6. Run time grows with big.
                BigDecimal one = new BigDecimal(1);
                BigDecimal current = new BigDecimal(2);
                BigDecimal result = one;
                while (current.compareTo(big) <= 0) {
                    result = result.multiply(current);
                    current = current.add(one);
                }

                return result;
            }
        };
    }

    /**
     * Get the percent operator.
     *
     * @return the percent operator
     */
    public static PostfixOperator percentOperator() {
        return new PostfixOperator("%", TokenType.OPERATOR_PERCENT, 180) {
            @Override
            public BigDecimal apply(BigDecimal big) {
                // Exact division by 100: 50% gives 0.5, 50.00% gives 0.5000.
                return big.divide(new BigDecimal(100));
            }
        };
    }

    /**
     * Get the permutation operator.
     *
     * @return the permutation operator
     */
    public static BinaryOperator permutationOperator() {
        return new BinaryOperator("P", TokenType.OPERATOR_PERMUTATION, 150, Associativity.LEFT_ASSOCIATIVE) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                // P, C, ∠ and -> always throw when evaluated.
                throw new UnsupportedOperationException();
            }
        };
    }

    /**
     * Get the combination operator.
     *
     * @return the combination operator
     */
    public static BinaryOperator combinationOperator() {
        return new BinaryOperator("C", TokenType.OPERATOR_COMBINATION, 150, Associativity.LEFT_ASSOCIATIVE) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                throw new UnsupportedOperationException();
            }
        };
    }

    /**
     * Get the quotient operator.
     *
     * @return the quotient operator
     */
    public static BinaryOperator quotientOperator() {
        return new BinaryOperator("\u00f7R", TokenType.OPERATOR_QUOTIENT, 120, Associativity.LEFT_ASSOCIATIVE) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                // The quotient truncates toward zero and the remainder takes the dividend's sign:
                // -7 ÷R 2 gives -3, -7 mod 2 gives -1. A zero divisor throws ArithmeticException.
                return left.divideAndRemainder(right)[0];
            }
        };
    }

    /**
     * Get the modulus operator.
     *
     * @return the modulus operator
     */
    public static BinaryOperator modOperator() {
        return new BinaryOperator("mod", TokenType.OPERATOR_MOD, 120, Associativity.LEFT_ASSOCIATIVE) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                // Same sign rule as the dividend: 7 mod -2 gives 1.
                return left.divideAndRemainder(right)[1];
            }
        };
    }

    /**
     * Get the polar operator.
     *
     * @return the polar operator.
     */
    public static BinaryOperator polarOperator() {
        return new BinaryOperator("\u2220", TokenType.OPERATOR_POLAR, 150, Associativity.LEFT_ASSOCIATIVE) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                throw new UnsupportedOperationException();
            }
        };
    }

    /**
     * Get the exponent operator.
     *
     * @return the exponent operator
     */
    public static BinaryOperator expOperator() {
        return new BinaryOperator("E", TokenType.OPERATOR_EXP, 290, Associativity.LEFT_ASSOCIATIVE) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                // intValue drops the fraction: 2 E 3.7 gives 2000. A negative exponent moves the
                // point left, so 5 E -2 gives 0.05.
                return left.movePointRight(right.intValue());
            }

            @Override
            public String toString() {
                return "*10^";
            }
        };
    }

    /**
     * Get the rule operator.
     *
     * @return the rule operator
     */
    public static BinaryOperator ruleOperator() {
        // Lowest precedence here (31) and right-associative: a->b->c means a->(b->c).
        return new BinaryOperator("->", "->", TokenType.OPERATOR_RULE, 31, Associativity.RIGHT_ASSOCIATIVE) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                throw new UnsupportedOperationException();
            }
        };
    }

    /**
     * Create a derivative operator.
     *
     * @return a derivative operator
     */
    public static Symbol derivativeOperator() {
        // No apply override is given here; PostfixOperator is constructed directly.
        return new PostfixOperator("'", TokenType.OPERATOR_D, 180);
    }

}
