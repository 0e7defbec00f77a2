/*
 * Converts in two directions. toExpressionString walks the tokens and appends each token's engine
 * text. When a token takes the term before it, the text already written for that term is wrapped
 * by inserting at the offset recorded in starts. Variables and symbols are expanded by recursion.
 * Back the other way, format writes an engine value as text and parse scans it character by
 * character into number, name, operator and bracket tokens, with Sqrt given its own bracket
 * tokens. parseValue joins the two steps.
 */
package app.parser;

import app.algebra.ConstantFactory;
import app.algebra.MetricUnit;
import app.algebra.Variable;
import app.algebra.VariableStore;
import app.calc.config.AngleUnit;
import app.calc.config.EvaluateConfig;
import app.expr.node.ArithmeticOperators;
import app.expr.node.TextToken;
import app.matrix.input.ExpressionList;
import calc.brackets.Bracket;
import calc.brackets.BracketFactory;
import calc.function.FunctionFactory;
import calc.function.FunctionToken;
import calc.token.NumberToken;
import grammar.symbol.StringSymbol;
import grammar.symbol.Symbol;
import grammar.symbol.Symbols;
import parser.TermBounds;
import syntax.Precedence;
import syntax.TokenType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.matheclipse.core.form.output.OutputFormFactory;
import org.matheclipse.core.interfaces.IExpr;

/**
 * Turns a token list into engine text under a config, and engine text or an engine value back
 * into tokens.
 */
public class ExpressionParser {

    /**
     * Functions that read or give an angle; outside radian mode they are called through the
     * SinDegree / SinGradian forms that FunctionDefinitions defines.
     */
    private static final Set<String> ANGLE_FUNCTIONS = new HashSet<>(Arrays.asList(
            "Sin", "Cos", "Tan", "Cot", "Sec", "Csc",
            "ArcSin", "ArcCos", "ArcTan", "ArcCot", "ArcSec", "ArcCsc",
            "Arg", "VectorAngle"));

    private ExpressionParser() {
    }

    /**
     * Engine text of a token list: each token's text form, angle functions in the config's unit,
     * stored variables replaced by their values unless the config keeps them; a conversion, a
     * prefix, a percent and r∠θ bracket their operands.
     */
    public static String toExpressionString(ExpressionList tokens, EvaluateConfig config) {
        final StringBuilder builder = new StringBuilder();
        // where each token's text begins, so that an operator can bracket the term before it
        final int[] starts = new int[tokens.size()];
        for (int i = 0; i < tokens.size(); i++) {
            final Symbol token = tokens.get(i);
            // The offset is recorded before the token's text is appended, so a later wrap can
            // insert at exactly where this token's text begins.
            starts[i] = builder.length();
            final boolean percent = token.getType() == TokenType.OPERATOR_PERCENT;
            final boolean polar = token.getType() == TokenType.OPERATOR_POLAR;
            // a conversion, a prefix, a percent and r∠θ take the term before them as their operand;
            // without one the operator stays as its text, which the engine refuses
            final int start = percent || polar || token instanceof MetricUnit || token instanceof TextToken
                    ? TermBounds.findTermStart(tokens, i) : i;
            if (start == i) {
                builder.append(toExpressionString(token, config));
                continue;
            }
            // The wrap is inserted where the term's first token began. If builder holds "3+50" and
            // the term is 50, starting at offset 2, the result becomes "3+Percent(50)".
            builder.insert(starts[start], percent ? "Percent(" : "(");
            if (polar) {
                // r∠θ = r e^(iθ), θ the term after ∠ in the config's angle unit
                final int end = angleEnd(tokens, i + 1);
                // Degrees multiply the angle by Pi/180 and gradians by Pi/200; radians add
                // nothing. In degree mode, 2∠90 becomes "(2)*E^(I*(90)*Pi/180)".
                final String unit = config.getAngleUnit() == AngleUnit.DEGREE ? "*Pi/180"
                        : config.getAngleUnit() == AngleUnit.GRADIAN ? "*Pi/200" : "";
                final ExpressionList angle = new ExpressionList(tokens.subList(i + 1, end));
                builder.append(")*E^(I*(").append(toExpressionString(angle, config)).append(")").append(unit).append(")");
                // Moving i to end-1 lets the loop's increment resume after the angle, so the
                // angle's tokens, already written inside E^(...), are not appended a second time.
                i = end - 1;
            } else {
                // Percent needs no text of its own because the Percent( wrap carries it. A unit or
                // a prefix appends its text inside the bracket, for example "(5*(value))" for a
                // prefix.
                builder.append(percent ? "" : toExpressionString(token, config)).append(")");
            }
            // Every token inside the wrapped range now points at the bracket's opening offset. A
            // later operator whose term starts at any of them therefore wraps the whole bracket.
            Arrays.fill(starts, start + 1, i + 1, starts[start]);
        }
        return builder.toString();
    }

    /**
     * The end of the angle that starts at index: the first operator of ∠'s precedence or below, or
     * comma, outside brackets (a fraction's bar is part of it).
     */
    private static int angleEnd(ExpressionList tokens, int index) {
        // depth counts brackets opened inside the angle. A closing bracket that belongs to the
        // surrounding expression drives it below 0 and ends the angle there.
        int depth = 0;
        for (; index < tokens.size(); index++) {
            final Symbol token = tokens.get(index);
            if (token instanceof Bracket) {
                depth += ((Bracket) token).isClosing() ? -1 : 1;
                if (depth < 0) {
                    break;
                }
            } else if (depth == 0 && token.getPrecedence() <= Precedence.PRIORITY_150
                    && !(token instanceof FunctionToken) && token.getType() != TokenType.OPERATOR_FRACTION) {
                break;
            }
        }
        return index;
    }

    private static String toExpressionString(Symbol token, EvaluateConfig config) {
        // A kept variable, or one with an empty stored expression, is written by name and padded
        // with spaces, so it stays a separate word beside neighbouring letters or digits.
        if (token instanceof Variable) {
            final Variable variable = (Variable) token;
            final String name = variable.getName();
            if (config.isVariableKept(name) || variable.toExpression().isEmpty()) {
                return " " + name + " ";
            }
            // The stored value is expanded by recursion and bracketed. If x holds 3+1, then x^2
            // becomes "(3+1)^2", not "3+1^2".
            return "(" + toExpressionString(variable.toExpression(), config) + ")";
        }
        if (token instanceof app.algebra.Symbol) {
            // app.algebra.Symbol, not the grammar Symbol, is always expanded. It has no kept-name
            // check.
            return "(" + toExpressionString(((app.algebra.Symbol) token).toExpression(), config) + ")";
        }
        if (token instanceof TextToken) {
            // an engineering prefix (k = 10^3) multiplies what stands before it
            return "*(" + ((TextToken) token).getValue() + ")";
        }
        if (token instanceof NumberToken) {
            // 1.5E-3 is written as the engine reads it: 1.5*10^(-3)
            return token.toString().replaceAll("[Ee]([+-]?[0-9]+)", "*10^($1)");
        }
        final String text = token.toString();
        // Only function tokens whose text is exactly in the set are renamed. In degree mode "Sin"
        // becomes "SinDegree". In radian mode the text passes through unchanged.
        if (token instanceof FunctionToken && ANGLE_FUNCTIONS.contains(text)) {
            if (config.getAngleUnit() == AngleUnit.DEGREE) {
                return text + "Degree";
            }
            if (config.getAngleUnit() == AngleUnit.GRADIAN) {
                return text + "Gradian";
            }
        }
        return text;
    }

    /**
     * Engine text of an engine value; decimals keep 10 significant digits (the engine's own text
     * keeps 6, so 299792458.0 read back as 2.99792*10^8; its count includes one more), and a whole
     * number in scientific form keeps no bare point (4*10^18, not 4.*10^18).
     */
    public static String format(IExpr value) {
        // The regex drops a point that follows a digit and has no digit after it. "4.*10^18"
        // becomes "4*10^18" and "3." becomes "3", while "2.5" is left as it is.
        return OutputFormFactory.get(true, false, 10, 11).toString(value).replaceAll("(\\d)\\.(?!\\d)", "$1");
    }

    /**
     * Tokens of an engine value, read back from its text.
     */
    public static ExpressionList parseValue(IExpr value) {
        return parse(format(value));
    }

    /**
     * Tokens of engine text such as "1/2+Sqrt(2^3+Sin(2.9))": numbers, function calls, constants,
     * variables, operators, brackets and commas.
     */
    public static ExpressionList parse(String text) {
        final ExpressionList tokens = new ExpressionList();
        int i = 0;
        while (i < text.length()) {
            // Whitespace only separates tokens and produces none.
            final char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (Character.isDigit(c) || c == '.') {
                int j = i;
                while (j < text.length() && (Character.isDigit(text.charAt(j)) || text.charAt(j) == '.')) {
                    j++;
                }
                tokens.add(new NumberToken(text.substring(i, j)));
                i = j;
            } else if (Character.isLetter(c) || c == '$') {
                int j = i;
                while (j < text.length() && (Character.isLetterOrDigit(text.charAt(j)) || text.charAt(j) == '$')) {
                    j++;
                }
                final String name = text.substring(i, j);
                // A name directly followed by ( or [ is a call. Only the name becomes the function
                // token; the next loop pass turns the bracket into an opening bracket.
                final boolean call = j < text.length() && (text.charAt(j) == '(' || text.charAt(j) == '[');
                if (call && name.equals("Sqrt")) {
                    i = appendSqrt(tokens, text, j);
                    continue;
                }
                tokens.add(call ? FunctionFactory.unknownFunction(name) : nameToken(name));
                i = j;
            } else {
                // Every other character is one token. The tokens so far are passed along so that a
                // minus can be read as a sign or as a subtraction.
                tokens.add(operatorToken(c, tokens));
                i++;
            }
        }
        return tokens;
    }

    /**
     * Sqrt(...) becomes the square-root token with its own brackets; returns the index after the
     * closing bracket.
     */
    private static int appendSqrt(ExpressionList tokens, String text, int open) {
        // Counts brackets from the opening one. close ends on the matching bracket, or on
        // text.length() when there is none. For "Sqrt(2^3)", open=4, close=8 and the inner text is
        // "2^3".
        int depth = 0;
        int close = open;
        for (; close < text.length(); close++) {
            final char c = text.charAt(close);
            if (c == '(' || c == '[') {
                depth++;
            } else if ((c == ')' || c == ']') && --depth == 0) {
                break;
            }
        }
        tokens.add(FunctionFactory.sqrt());
        tokens.add(BracketFactory.createSqrtOpen());
        // The inner text is parsed by recursion. Math.min keeps substring in range when no closing
        // bracket exists; the returned close+1 then passes the text's end and stops the caller's
        // loop.
        tokens.addAll(parse(text.substring(open + 1, Math.min(close, text.length()))));
        tokens.add(BracketFactory.createSqrtClose());
        return close + 1;
    }

    private static Symbol nameToken(String name) {
        switch (name) {
            case "Pi":
                return ConstantFactory.makePi();
            case "E":
                return ConstantFactory.makeEuler();
            case "I":
                return ConstantFactory.makeImaginary();
            case "Infinity":
                return ConstantFactory.makeInfinity();
            case "ComplexInfinity":
                return ConstantFactory.makeComplexInfinity();
            case "Indeterminate":
                return ConstantFactory.makeIndeterminate();
            case "True":
                return ConstantFactory.makeTrue();
            case "False":
                return ConstantFactory.makeFalse();
            default:
                // Any other name becomes the stored variable if VariableStore has one. Otherwise
                // it becomes a plain StringSymbol, so an unknown "x" stays text.
                final Symbol variable = VariableStore.getVariable(name);
                return variable != null ? variable : new StringSymbol(name);
        }
    }

    private static Symbol operatorToken(char c, ExpressionList before) {
        switch (c) {
            case '+':
                return ArithmeticOperators.addOperator();
            case '-':
                // A minus at the start, after an operator or after an opening bracket is a sign.
                if (before.isEmpty() || isOpening(before.get(before.size() - 1))) {
                    return ArithmeticOperators.negateOperator();
                }
                return ArithmeticOperators.subtractOperator();
            case '*':
                return ArithmeticOperators.multiplyOperator();
            case '/':
                return ArithmeticOperators.divideOperator();
            case '^':
                return ArithmeticOperators.powerOperator();
            case '!':
                return ArithmeticOperators.factorialOperator();
            case '(':
            // Square brackets are read as ordinary parentheses.
            case '[':
                return BracketFactory.createParenthesesOpen();
            case ')':
            case ']':
                return BracketFactory.createParenthesesClose();
            case '{':
                return BracketFactory.createListOpen();
            case '}':
                return BracketFactory.createListClose();
            case ',':
                return Symbols.createCommaSymbol();
            default:
                // Any other character, such as '=' or '<', is kept as a one-character
                // StringSymbol.
                return new StringSymbol(c);
        }
    }

    /**
     * Checks only the previous token's text. In "2*-3" the previous token is "*", so the minus is
     * a sign; in "2-3" the previous token is "2", so it is a subtraction. In "2--3" the first
     * minus subtracts and the second is a sign.
     */
    private static boolean isOpening(Symbol previous) {
        final String text = previous.toString();
        return text.equals("(") || text.equals("{") || text.equals(",") || text.equals("+") || text.equals("-")
                || text.equals("*") || text.equals("/") || text.equals("^");
    }
}
