/*
 * Evaluates a BASE-N token list to one whole number. evaluate guards the input, value runs a
 * Reader over the tokens, and the result is wrapped into the word size and turned into a number
 * token in the radix. Reader is a precedence-climbing parser that computes as it reads: expression
 * handles operators, operand handles prefix operators, brackets, functions and variables, and
 * number reads digit runs. The radix and word size are fixed per instance and apply to every value
 * read, stored variables included.
 */
package app.function.bits;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import app.calc.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.calc.result.ExpressionResult;
import app.calc.task.api.TaskFactory;
import app.expr.node.BinaryOperator;
import app.expr.node.PostfixOperator;
import app.expr.node.PrefixOperator;
import app.format.radix.Radix;
import app.matrix.input.ExpressionList;
import app.parse.WrappedParserError;
import app.parse.error.StreamParseError;
import app.parse.error.TokenError;
import calc.function.FunctionToken;
import calc.token.NumberToken;
import grammar.symbol.Symbol;
import syntax.Associativity;
import syntax.TokenType;

/**
 * BASE-N calculation: whole numbers typed in the chosen radix, worked out with the operators' own
 * apply (the logic operators, shifts, + - x /, NOT, negation) and the bit functions (rotate, bit
 * count, ...), in the order of their precedence. The result is wrapped into the word size and
 * shown in the radix.
 */
public class BaseNEvaluator implements TaskFactory {

    private final Radix radix;
    private final BinaryValue.WordSize wordSize;

    public BaseNEvaluator(Radix radix, BinaryValue.WordSize wordSize) {
        this.radix = radix;
        this.wordSize = wordSize;
    }

    @Override
    public CalcResult evaluate(ExpressionList input, EvaluateConfig config) {
        // An empty list fails with StreamParseError before any parsing.
        if (input.isEmpty()) {
            throw new StreamParseError();
        }
        BigInteger value;
        try {
            value = value(input);
        } catch (ArithmeticException | UnsupportedOperationException e) {
            throw new WrappedParserError(String.valueOf(e.getMessage()));
        }
        // Wrapping into the word happens only here and in the bit functions, so intermediate
        // values are unbounded. With 8 bits, 100+100 is 200 while computing and is shown as -56.
        return new ExpressionResult(new ExpressionList(new BinaryValue(value, wordSize).toToken(radix)));
    }

    /** The whole value of a token list; a list that is not one expression is a syntax error. */
    private BigInteger value(ExpressionList tokens) {
        Reader reader = new Reader(tokens);
        BigDecimal value = reader.expression(0);
        // Tokens left after one full expression are an error; "3)" leaves ")" unread and reports
        // "Unexpected )".
        if (reader.index < tokens.size()) {
            throw new TokenError("Unexpected " + tokens.get(reader.index));
        }
        return value.toBigInteger();
    }

    private class Reader {
        private final ExpressionList tokens;
        /**
         * Position of the next unread token. All the reading methods share it and consume a token
         * by advancing it.
         */
        private int index;

        Reader(ExpressionList tokens) {
            this.tokens = tokens;
        }

        private Symbol peek() {
            // Returns null at the end of the list, so callers can test for the end without a
            // bounds check.
            return index < tokens.size() ? tokens.get(index) : null;
        }

        /**
         * Consumes exactly one token of the given type, or throws without advancing.
         */
        private void expect(TokenType type) {
            Symbol next = peek();
            if (next == null || next.getType() != type) {
                throw new TokenError("Expected " + type);
            }
            index++;
        }

        /** Binary operators of at least the given precedence, and postfix operators. */
        BigDecimal expression(int minPrecedence) {
            BigDecimal left = operand();
            // A postfix operator always applies to the value read so far, whatever minPrecedence
            // is.
            for (Symbol next = peek(); next != null; next = peek()) {
                if (next instanceof PostfixOperator) {
                    index++;
                    left = ((PostfixOperator) next).apply(left);
                } else if (next instanceof BinaryOperator && next.getPrecedence() >= minPrecedence) {
                    index++;
                    int precedence = next.getPrecedence();
                    // A left-associative operator reads its right side one level higher, so an
                    // equal operator stops it. 8-2-1 reads only 2 as the right side, comes back to
                    // this loop, and gives (8-2)-1 = 5. A right-associative operator reads at its
                    // own level and takes the rest of the chain.
                    boolean right = next.getAssociative() == Associativity.RIGHT_ASSOCIATIVE;
                    // whole numbers only: a quotient drops its fraction at once, so 7÷2×2 gives 6
                    left = ((BinaryOperator) next).apply(left, expression(right ? precedence : precedence + 1))
                            .setScale(0, RoundingMode.DOWN);
                } else {
                    // A weaker operator, a closing bracket, a separator or any other token ends
                    // this level and is left for the caller.
                    break;
                }
            }
            return left;
        }

        private BigDecimal operand() {
            Symbol next = peek();
            if (next == null) {
                throw new TokenError("Missing operand");
            }
            if (next instanceof PrefixOperator) {
                index++;
                // The prefix operand is read at the prefix's own precedence, so binary operators
                // at least that strong apply before the prefix.
                return ((PrefixOperator) next).apply(expression(next.getPrecedence()));
            }
            if (next.getType() == TokenType.B_PARENTHESES_OPEN) {
                index++;
                // Brackets restart at precedence 0, so everything up to the matching close belongs
                // to the inner value.
                BigDecimal inner = expression(0);
                expect(TokenType.B_PARENTHESES_CLOSE);
                return inner;
            }
            if (next instanceof FunctionToken) {
                index++;
                // A function must be followed by an opening bracket; each separator-divided
                // argument is a full expression.
                expect(TokenType.B_PARENTHESES_OPEN);
                List<BigDecimal> args = new ArrayList<>();
                args.add(expression(0));
                while (peek() != null && peek().getType() == TokenType.TERM_SEPARATOR) {
                    index++;
                    args.add(expression(0));
                }
                expect(TokenType.B_PARENTHESES_CLOSE);
                return function((FunctionToken) next, args);
            }
            if (next instanceof NumberToken) {
                index++;
                return ((NumberToken) next).toBigDecimal();
            }
            if (next instanceof app.algebra.Symbol) {
                // Ans, M and the other variables: their stored value (nothing stored is 0)
                index++;
                // The stored tokens are read by a new Reader through value, in this evaluator's
                // radix, and any fraction is dropped.
                ExpressionList stored = ((app.algebra.Symbol) next).toExpression();
                return stored == null || stored.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value(stored));
            }
            // Anything else has to be a run of digits.
            return number();
        }

        /** A run of digit keys, read in the radix; a digit the radix has not is a syntax error. */
        private BigDecimal number() {
            StringBuilder digits = new StringBuilder();
            // Reading stops at the first token that is not a digit key.
            for (Symbol next = peek(); next != null && isDigit(next); next = peek()) {
                digits.append(next.getSymbol());
                index++;
            }
            // No digit at all means a token stands where an operand belongs, such as a closing
            // bracket.
            if (digits.length() == 0) {
                throw new TokenError("Unexpected " + peek());
            }
            try {
                // In OCTAL, "17" gives 15, while "19" throws NumberFormatException and becomes a
                // TokenError.
                return new BigDecimal(new BigInteger(digits.toString(), radix.getBase()));
            } catch (NumberFormatException e) {
                throw new TokenError(digits + " is no number in base " + radix.getBase());
            }
        }

        private boolean isDigit(Symbol symbol) {
            // Relies on TokenType declaring DIGIT_0 through DIGIT_F in one unbroken run.
            return symbol.getType().compareTo(TokenType.DIGIT_0) >= 0 && symbol.getType().compareTo(TokenType.DIGIT_F) <= 0;
        }

        private BigDecimal function(FunctionToken function, List<BigDecimal> args) {
            // The first argument is truncated to a whole number for the functions that take
            // integers.
            BigInteger first = args.get(0).toBigInteger();
            switch (function.toString()) {
                case "RotateLeft":
                    // The rotations and BitCount work on the word, so BitCount(-1) with 8 bits is
                    // 8.
                    return new BigDecimal(new BinaryValue(first, wordSize).rotateLeft().getValue());
                case "RotateRight":
                    return new BigDecimal(new BinaryValue(first, wordSize).rotateRight().getValue());
                case "BitCount":
                    return new BigDecimal(new BinaryValue(first, wordSize).bitCount());
                case "BitLength":
                    // BigInteger bitLength of the unwrapped value; BitLength(-1) is 0.
                    return new BigDecimal(first.bitLength());
                case "Neg":
                    return new BigDecimal(first.negate());
                case "Ceiling":
                    return args.get(0).setScale(0, RoundingMode.CEILING);
                case "Floor":
                    return args.get(0).setScale(0, RoundingMode.FLOOR);
                case "GCD":
                    return new BigDecimal(first.gcd(second(args)));
                case "LCM":
                    BigInteger gcd = first.gcd(second(args));
                    // LCM(4, 6) is |4×6| / gcd 2 = 12. When both arguments are 0 the gcd is 0 and
                    // the answer is 0 instead of a division.
                    return gcd.signum() == 0 ? BigDecimal.ZERO : new BigDecimal(first.multiply(second(args)).abs().divide(gcd));
                case "RandomInt":
                    long low = first.longValue();
                    // nextLong excludes its upper bound, so adding 1 makes the range inclusive:
                    // RandomInt(1, 6) gives 1 to 6.
                    return new BigDecimal(ThreadLocalRandom.current().nextLong(low, second(args).longValue() + 1));
                default:
                    // Any other function computes through its own apply; a null answer means it is
                    // not available in BASE-N.
                    BigDecimal value = function.apply(args.toArray(new BigDecimal[0]));
                    if (value == null) {
                        throw new TokenError(function + " is no BASE-N function");
                    }
                    return value;
            }
        }

        private BigInteger second(List<BigDecimal> args) {
            // Fewer than two arguments is an error, and arguments after the second are never read.
            if (args.size() < 2) {
                throw new TokenError("Missing argument");
            }
            return args.get(1).toBigInteger();
        }
    }
}
