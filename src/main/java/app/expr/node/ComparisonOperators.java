package app.expr.node;

import syntax.Associativity;
import syntax.TokenType;
import grammar.symbol.Symbol;

import java.io.StringReader;
import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class for providing generic operator functionality.
 */
public class ComparisonOperators {
    private Throwable failure;

    protected StringReader reader() {
        return null;
    }

    /**
     * Get the "and" operator.
     *
     * @return the "and" operator
     */
    public static BinaryOperator andOperator() {
        // Only a value equal to BigDecimal.ONE, scale included, counts as true, so 2 && 1 and 1.0
        // && 1 both give 0. This uses the constructor without a symbol, unlike the other operators
        // here.
        return new BinaryOperator("&&", TokenType.OPERATOR, 50, Associativity.NONE) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                if (left.equals(BigDecimal.ONE) && right.equals(BigDecimal.ONE)) {
                    return BigDecimal.ONE;
                }

                return BigDecimal.ZERO;
            }

            /**
             * Get a string representation of this operator.
             *
             * @return string representation of this operator
             */
            @Override
            public String toString() {
                return "&&";
            }
        };
    }

    /**
     * Create a token for the given type.
     *
     * @param type  type to create token for
     * @param json  JSON object containing additional information
     * @return a new token
     * @throws JSONException if an error occurs when processing JSON
     */
    public static Symbol operatorForType(TokenType type, JSONObject json) throws JSONException {
        // Equal and not are returned without reading json, so it may be null for them. Every other
        // type needs a "symbol" string; a missing key throws JSONException and an unlisted symbol
        // gives null.
        switch (type) {
            case OPERATOR_EQUAL:
                return equalOperator();
            case OPERATOR_LOGIC_NOT:
                return notOperator();
            default:
                break;
        }

        String symbol = json.getString("symbol");

        switch (symbol) {
            case "&&":
                return andOperator();
            case "||":
                return orOperator();
            case "!=":
                return notEqualOperator();
            case "=":
                return equalOperator();
            case "<":
                return lessOperator();
            case "<=":
                return lessEqualOperator();
            case ">":
                return greaterOperator();
            case ">=":
                return greaterEqualOperator();
            default:
                return null;
        }
    }

    /**
     * Get the "or" operator.
     *
     * @return the "or" operator
     */
    public static BinaryOperator orOperator() {
        // Precedence 40 is below "and" at 50. Only exact ONE counts as true here too: 2 || 0 gives
        // 0.
        return new BinaryOperator("||", "||", TokenType.OPERATOR, 40, Associativity.NONE) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                if (left.equals(BigDecimal.ONE) || right.equals(BigDecimal.ONE)) {
                    return BigDecimal.ONE;
                }

                return BigDecimal.ZERO;
            }
        };
    }

    /**
     * Get the "not equal" comparison operator.
     *
     * @return the "not equal" comparison operator
     */
    public static BinaryOperator notEqualOperator() {
        return new BinaryOperator("\u2260", "!=", TokenType.OPERATOR, 90, Associativity.NONE) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                // equals compares scale, so 1.0 != 1 gives 1, while the ordering operators use
                // compareTo, where 1.0 <= 1 gives 1.
                if (left.equals(right)) {
                    return BigDecimal.ZERO;
                }

                return BigDecimal.ONE;
            }
        };
    }

    /**
     * Get the "equal" comparison operator.
     *
     * @return the "equal" comparison operator
     */
    public static BinaryOperator equalOperator() {
        // Displayed as "=" with symbol "==". Equality at 90 ranks below the ordering operators at
        // 100. As with !=, 1.0 = 1 gives 0.
        return new BinaryOperator("=", "==", TokenType.OPERATOR_EQUAL, 90, Associativity.NONE) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                if (left.equals(right)) {
                    return BigDecimal.ONE;
                }

                return BigDecimal.ZERO;
            }
        };
    }

    /**
     * Get the "less" comparison operator.
     *
     * @return the "less" comparison operator
     */
    public static BinaryOperator lessOperator() {
        return new BinaryOperator("<", "<", TokenType.OPERATOR, 100, Associativity.NONE) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                // compareTo ignores scale, so 1.0 < 1 gives 0 and 1.0 <= 1 gives 1.
                if (left.compareTo(right) < 0) {
                    return BigDecimal.ONE;
                }

                return BigDecimal.ZERO;
            }
        };
    }

    /**
     * Get the "less or equal" comparison operator.
     *
     * @return the "less or equal" comparison operator
     */
    public static BinaryOperator lessEqualOperator() {
        return new BinaryOperator("\u2264", "<=", TokenType.OPERATOR, 100, Associativity.NONE) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                if (left.compareTo(right) <= 0) {
                    return BigDecimal.ONE;
                }

                return BigDecimal.ZERO;
            }
        };
    }

    /**
     * Get the "greater" comparison operator.
     *
     * @return the "greater" comparison operator
     */
    public static BinaryOperator greaterOperator() {
        return new BinaryOperator(">", ">", TokenType.OPERATOR, 100, Associativity.NONE) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                if (left.compareTo(right) > 0) {
                    return BigDecimal.ONE;
                }

                return BigDecimal.ZERO;
            }
        };
    }

    /**
     * Get the "greater or equal" comparison operator.
     *
     * @return the "greater or equal" comparison operator
     */
    public static BinaryOperator greaterEqualOperator() {
        return new BinaryOperator("\u2265", ">=", TokenType.OPERATOR, 100, Associativity.NONE) {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right) {
                if (left.compareTo(right) >= 0) {
                    return BigDecimal.ONE;
                }

                return BigDecimal.ZERO;
            }
        };
    }

    /**
     * Get a "not" operator.
     *
     * @return a "not" operator
     */
    public static PrefixOperator notOperator() {
        return new PrefixOperator("!", "!", TokenType.OPERATOR_LOGIC_NOT, 160) {
            @Override
            public BigDecimal apply(BigDecimal big) {
                // Only a zero of scale 0 counts as false: !0 gives 1, but !0.0 and !2 give 0.
                // Precedence 160 matches negation.
                if (big.equals(BigDecimal.ZERO)) {
                    return BigDecimal.ONE;
                }

                return BigDecimal.ZERO;
            }
        };
    }

    public NumberFormatException parseError() {
        return null;
    }

    public Runnable task() {
        return null;
    }

}
