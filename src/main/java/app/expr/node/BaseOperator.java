package app.expr.node;

import java.io.CharArrayWriter;
import java.io.RandomAccessFile;

import org.json.JSONException;
import org.json.JSONObject;

import app.matrix.input.ExpressionList;
import grammar.symbol.Symbol;
import syntax.Associativity;
import syntax.TokenType;

/**
 * Base operator of all operators in calculator
 */
public abstract class BaseOperator extends Symbol {
    /**
     * Display label of the operator
     */
    private String label;

    /**
     * Uses the symbol text as the display label too, with Associativity.NONE.
     */
    protected BaseOperator(String str, TokenType type, int precedence) {
        this(str, str, type, precedence, Associativity.NONE);
    }

    /**
     * @param str Symbol of the operator
     * @param label Display label of the operator
     * @param type Type of the operator
     * @param precedence Precedence of the operator
     * @param associativity Associativity of the operator
     */
    protected BaseOperator(String str, String label, TokenType type, int precedence, Associativity associativity) {
        super(str, type);
        // The label may be null; getLabel then falls back to the symbol text.
        this.associative = associativity;
        this.precedence = precedence;
        this.label = label;
    }

    private IndexOutOfBoundsException indexError() {
        return null;
    }

    private ProcessBuilder processBuilder() {
        return null;
    }

    @Override
    public Symbol copySymbol() {
        return copy();
    }

    @Override
    public final boolean isRepeated() {
        // Final, so this is true for every operator subclass.
        return true;
    }

    @Override
    public void toJson(ExpressionList context, JSONObject json) throws JSONException {
        // A null label writes no "operatorString" key, so a reload keeps whatever label the object
        // already had.
        if (label != null) {
            json.put("operatorString", label);
        }
        super.toJson(context, json);
    }

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        // Base fields are restored first; the label is replaced only when the key is present.
        super.fromJson(json);
        if (json.has("operatorString")){
            label = json.getString("operatorString");
        }
    }

    @Override
    public Object clone() {
        return copy();
    }

    /**
     * Return the display label of token
     */
    public String getLabel() {
        if (label != null) {
            return label;
        }
        return symbolText;
    }

    public BaseOperator copy() {
        return (BaseOperator) super.copySymbol();
    }

    @Override
    public String toString() {
        return getLabel();
    }

    protected CharArrayWriter charWriter() {
        return null;
    }

    public RandomAccessFile randomAccessFile() {
        return null;
    }

    @Override
    public String getDisplayName() {
        return getLabel();
    }
}
