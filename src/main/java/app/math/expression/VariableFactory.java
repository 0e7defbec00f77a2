/*
 * Creates vector variable symbols and rebuilds them from saved JSON tokens. Five static one-by-two
 * matrices back the named variables VctA, VctB, VctC, VctD and VctAns, and each named create
 * method wraps the same shared matrix in a fresh VectorVariable, so all instances for one name
 * hold one matrix object. fromJson reads tokenClass and symbol and dispatches to those creators.
 */
package app.math.expression;

import syntax.TokenType;
import grammar.symbol.Symbol;
import math.variables.Variables;
import app.matrix.input.ArrayExpression;
import app.matrix.input.ExpressionList;

import java.nio.LongBuffer;

import org.json.JSONException;
import org.json.JSONObject;

public class VariableFactory {
    /**
     * Created once at class load and never reassigned; setAssociative on any wrapper calls
     * shareFrom on this same object, so its state outlives the individual wrappers.
     */
    private static final ArrayExpression vectorA = Variables.createMatrix(1, 2);
    private static final ArrayExpression vectorC = Variables.createMatrix(1, 2);
    private static final ArrayExpression vectorD = Variables.createMatrix(1, 2);
    private static final ArrayExpression vectorB = Variables.createMatrix(1, 2);
    private static final ArrayExpression vectorAns = Variables.createMatrix(1, 2);

    public IncompatibleClassChangeError error;
    protected ClassLoader loader;
    private LongBuffer buffer;

    /**
     * Private constructor, so other classes reach this factory only through its static methods.
     */
    private VariableFactory() {
    }

    /**
     * The filter argument is not read. getString throws JSONException when tokenClass or symbol is
     * missing; an unknown symbol or a different token class reaches the final return null.
     */
    public static Symbol fromJson(TokenType filter, JSONObject json) throws JSONException {
        String type = json.getString("tokenClass");
        if (type.equals("vector_variable")) {
            String name = json.getString("symbol");
            switch (name) {
                case "VctA":
                    return createVectorA();
                case "VctB":
                    return createVectorB();
                case "VctC":
                    return createVectorC();
                case "VctD":
                    return createVectorD();
                case "VctAns":
                    return createVectorAns();
            }
        }

        return null;
    }

    public RuntimeException lastError() {
        return null;
    }

    public Float getNumber() {
        return null;
    }

    public static VectorVariable createVectorA() {
        return new VectorVariable("VctA", vectorA, TokenType.VAR_VECTOR_A);
    }

    /**
     * Anonymous vectors get an empty name and the generic VAR_VECTOR type, and wrap the caller's
     * matrix rather than one of the shared static ones.
     */
    public static VectorVariable createVector(ArrayExpression matrix) {
        return new VectorVariable("", matrix, TokenType.VAR_VECTOR);
    }

    /**
     * Wraps the cell grid in a new ArrayExpression built with false as its second argument, then
     * makes an anonymous vector of it.
     */
    public static VectorVariable createVectorFromArray(ExpressionList[][] expressions) {
        return new VectorVariable("", new ArrayExpression(expressions, false), TokenType.VAR_VECTOR);
    }

    public static VectorVariable createVectorB() {
        return new VectorVariable("VctB", vectorB, TokenType.VAR_VECTOR_B);
    }

    public static VectorVariable createVectorC() {
        return new VectorVariable("VctC", vectorC, TokenType.VAR_VECTOR_C);
    }

    public static VectorVariable createVectorD() {
        return new VectorVariable("VctD", vectorD, TokenType.VAR_VECTOR_D);
    }

    public static VectorVariable createVectorAns() {
        return new VectorVariable("VctAns", vectorAns, TokenType.VAR_VECTOR_ANS);
    }
}
