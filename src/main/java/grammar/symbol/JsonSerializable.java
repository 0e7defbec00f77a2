/*
 * Declares a two-way contract: toJson writes state into a JSON object the caller supplies, and
 * fromJson restores it from such an object, either one failing with JSONException.
 */
package grammar.symbol;

import app.matrix.input.ExpressionList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Something that writes its state into a JSON object and reads it back. The list is the
 * expression the object belongs to (symbols store their dependencies as indices into it); it may
 * be null.
 */
public interface JsonSerializable {

    void toJson(ExpressionList list, JSONObject json) throws JSONException;

    void fromJson(JSONObject json) throws JSONException;
}
