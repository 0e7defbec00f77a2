/*
 * Postfix token of engineer type at precedence 180 that carries a string value beside its text and
 * writes and reads it through JSON under the "value" key.
 */
package app.expr.node;

import syntax.TokenType;
import app.matrix.input.ExpressionList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a string.
 */
public class TextToken extends PostfixOperator {
    private String value;

    TextToken(String text, String value) {
        super(text, TokenType.OPERATOR_ENGINEER, 180);
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public void toJson(ExpressionList list, JSONObject json) throws JSONException {
        super.toJson(list, json);
        json.put("value", value);
    }

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);
        // The value is read after the base fields; a missing "value" key makes getString throw
        // JSONException.
        value = json.getString("value");
    }

}
