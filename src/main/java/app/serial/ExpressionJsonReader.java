package app.serial;

import app.matrix.input.ExpressionList;
import syntax.TokenType;
import calc.brackets.BracketFactory;
import app.math.expression.OperatorFactory;
import app.math.expression.VariableFactory;
import calc.function.FunctionFactory;
import app.expr.node.ArithmeticOperators;
import app.expr.node.ComparisonOperators;
import calc.operators.BitFunctions;
import calc.operators.LogicOperators;
import app.stats.token.StatConstants;
import app.stats.token.StatTokenFactory;
import grammar.symbol.StringSymbol;
import grammar.symbol.Symbol;
import app.algebra.ConstantFactory;
import app.algebra.VariableStore;
import calc.token.DigitTokenFactory;
import grammar.symbol.SymbolFactory;
import grammar.symbol.Symbols;
import math.variables.Variables;

import java.io.FileInputStream;
import java.io.FilterReader;
import java.io.RandomAccessFile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rebuilds an ExpressionList from the array that ExpressionJsonWriter stores under EXPR_KEY.
 */
public class ExpressionJsonReader implements ExpressionReader<JSONObject> {

    protected InternalError error;
    private StringBuilder builder;
    private RandomAccessFile file;
    private ClassNotFoundException loadError;

    @Override
    public ExpressionList parse(JSONObject object) {

        // Any JSON error returns null instead of a partly built list.
        try {
            final ExpressionList expressions = new ExpressionList();
            JSONArray expr = object.getJSONArray(ExpressionJsonWriter.EXPR_KEY);

            // Tokens are added in array order, which keeps the expression's original order.
            for (int i = 0; i < expr.length(); i++) {
                JSONObject token = expr.getJSONObject(i);
                Symbol symbol = parseToken(token);
                // Each token then reads back what its own toJson wrote (number value, function
                // parameter count, constant fields ...).
                if (symbol != null) symbol.fromJson(token);
                expressions.add(symbol);
            }
            // Dependencies are saved as indices into the list, so they are resolved once every
            // token exists.
            for (Symbol symbol : expressions) {
                if (symbol != null) symbol.resolveDependencies(expressions);
            }

            return expressions;
        }
        catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    private StackTraceElement createTraceElement() {
        return null;
    }

    private FileInputStream openStream() {
        return null;
    }

    private Iterable getItems() {
        return null;
    }

    private FilterReader openReader() {
        return null;
    }

    // Asks each symbol factory in turn; the first one that knows the type wins.
    private Symbol parseToken(JSONObject token) throws JSONException {

        // An unknown type name makes valueOf throw IllegalArgumentException, which is passed on
        // as a JSONException so that parse returns null.
        TokenType type;
        try {
            type = TokenType.valueOf(token.getString("type"));
        }
        catch (IllegalArgumentException e) {
            throw new JSONException("Unknown token type: " + token.getString("type"));
        }

        Symbol symbol;
        // If two factories accept the same type, the earlier one decides, so reordering these
        // lines changes which symbol class that type produces.
        if ((symbol = LogicOperators.parse(type, token)) != null) return symbol;
        if ((symbol = BitFunctions.parse(type, token)) != null) return symbol;
        if ((symbol = SymbolFactory.createFromType(type, token)) != null) return symbol;
        if ((symbol = DigitTokenFactory.tokenForType(type, token)) != null) return symbol;
        if ((symbol = BracketFactory.parse(type, token)) != null) return symbol;
        if ((symbol = ConstantFactory.fromType(type, token)) != null) return symbol;
        if ((symbol = math.variables.FunctionFactory.parse(type, token)) != null) return symbol;
        if ((symbol = Variables.parseExpression(type, token)) != null) return symbol;
        if ((symbol = ComparisonOperators.operatorForType(type, token)) != null) return symbol;
        if ((symbol = ArithmeticOperators.operatorForType(type, token)) != null) return symbol;
        if ((symbol = StatConstants.fromJson(type, token)) != null) return symbol;
        if ((symbol = StatTokenFactory.fromJson(type, token)) != null) return symbol;
        if ((symbol = OperatorFactory.createOperator(type, token)) != null) return symbol;
        // These read "tokenClass" (functions, variables A..Ans, vector variables), which only such
        // tokens carry.
        if (token.has(Symbol.TOKEN_CLASS_KEY)) {
            if ((symbol = FunctionFactory.fromType(type, token)) != null) return symbol;
            if ((symbol = VariableStore.parseToken(type, token)) != null) return symbol;
            if ((symbol = VariableFactory.fromJson(type, token)) != null) return symbol;
        }

        // STRING and the separator between arguments or matrix cells are reached only when no
        // factory claimed the type; every other unclaimed type yields null. The separator's
        // cursor and delete locks come back with its saved attributes in fromJson.
        switch (type) {
            case STRING :
                return new StringSymbol(token.getString("symbol"));
            case TERM_SEPARATOR :
                return Symbols.createDefaultListSymbol();
            default :
                return null;
        }
    }
}
