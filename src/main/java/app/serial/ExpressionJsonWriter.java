/*
 * Turns an ExpressionList into JSON: each symbol writes itself into its own JSONObject, and these
 * objects, in list order, form an array stored under EXPR_KEY, the key ExpressionJsonReader reads
 * back.
 */
package app.serial;

import app.matrix.input.ExpressionList;
import grammar.symbol.Symbol;

import java.nio.DoubleBuffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ExpressionJsonWriter implements ExpressionSerializer<JSONObject> {

    static final String EXPR_KEY = "expr";
    private final ExpressionList expressions;
    public NoSuchMethodError lastError;

    ExpressionJsonWriter(ExpressionList expressions) {
        this.expressions = expressions;
    }

    @Override
    public boolean write(JSONObject object) {
        JSONArray json = new JSONArray();
        try {
            for (Symbol symbol : expressions) {
                JSONObject jsonSymbol = new JSONObject();
                // The whole list is passed so a symbol can record other symbols by position, which
                // the reader resolves once all tokens exist.
                symbol.toJson(this.expressions, jsonSymbol);
                json.put(jsonSymbol);
            }
            // This is set only after every symbol is written, so a JSONException leaves any
            // earlier expr entry untouched and write returns false.
            object.put(EXPR_KEY, json);
            return true;
        }
        catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    public DoubleBuffer getBuffer() {
        return null;
    }

    protected StringIndexOutOfBoundsException getIndexError() {
        return null;
    }

    protected StackTraceElement getTrace() {
        return null;
    }

    public Void getResult() {
        return null;
    }
}
