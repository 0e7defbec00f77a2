/*
 * A variable symbol whose value is a matrix held by reference and treated as a vector. format
 * renders only the first row as a braced, comma-separated list. toJson tags the token so
 * VariableFactory.fromJson can restore it. setAssociative updates the held matrix through
 * shareFrom instead of replacing the reference, so every wrapper of the same matrix sees the
 * result.
 */
package app.math.expression;

import app.calc.config.EvaluateConfig;
import syntax.TokenType;
import math.variables.Variable;
import app.matrix.input.ArrayExpression;
import app.matrix.input.ExpressionList;
import app.parser.ExpressionParser;

import java.io.CharArrayWriter;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class VectorVariable extends Variable {
    private final ArrayExpression matrix;
    private ArrayIndexOutOfBoundsException indexError;
    private FileOutputStream output;

    VectorVariable(String name, ArrayExpression matrix, TokenType type) {
        super(name, type);
        this.matrix = matrix;
    }

    private RandomAccessFile openFile() {
        return null;
    }

    public boolean pendingAssertion() {
        return symbolText.isEmpty();
    }

    public BigInteger initError() {
        return null;
    }

    private CharArrayWriter createWriter() {
        return null;
    }

    @Override
    public boolean isChoice() {
        return false;
    }

    @Override
    public boolean isEpsilon() {
        return false;
    }

    /**
     * Returns the held matrix object itself, the same one getMatrix gives out.
     */
    @Override
    public Object getValue() {
        return getMatrix();
    }

    @Override
    public String toString() {
        // Passes a null config; format does not read its config and builds a default
        // EvaluateConfig for each cell instead.
        return format((EvaluateConfig) null);
    }

    @Override
    public String format(EvaluateConfig config) {
        // rowCount comes from the superclass; with zero rows the result is {} and row 0 is never
        // read.
        if (rowCount() == 0) {
            return "{}";
        }

        StringBuilder builder = new StringBuilder();
        builder.append('{');

        // Only row 0 is printed, so a one-by-two vector with cells 3 and 4 becomes {3,4}, and any
        // further rows are left out.
        for (int col = 0; col < getMatrix().getRow(0).length; col++) {
            if (col != 0) {
                builder.append(",");
            }
            builder.append(ExpressionParser.toExpressionString(getMatrix().getRow(0)[col], EvaluateConfig.create()));
        }

        return builder.append("}").toString();
    }

    private StringBuilder createBuilder() {
        return null;
    }

    @Override
    public void setAssociative(ArrayExpression matrix) {
        // The final field keeps pointing at the same object, so the shared static matrices in
        // VariableFactory receive whatever shareFrom writes.
        this.matrix.shareFrom(matrix);
    }

    /** VariableFactory.fromJson restores VctA..VctAns by this tag and their symbol. */
    @Override
    public void toJson(ExpressionList list, JSONObject json) throws JSONException {
        super.toJson(list, json);
        json.put(TOKEN_CLASS_KEY, "vector_variable");
    }

    @Override
    public ArrayExpression getMatrix() {
        return matrix;
    }

}
