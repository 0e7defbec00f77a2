/*
 * Holds a name/value string pair and maps it to and from a JSONObject under the keys "name" and
 * "value", so output from toJson can be read back with fromJson.
 */
package app.json;

import app.matrix.input.ExpressionList;
import grammar.symbol.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class NameValuePair implements JsonSerializable {
    private String name;
    private String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    @Override
    public void toJson(ExpressionList list, JSONObject jsonObject) throws JSONException {
        jsonObject.put("name", name);
        jsonObject.put("value", value);
    }

    @Override
    public void fromJson(JSONObject jsonObject) throws JSONException {
        // getString throws JSONException when a key is absent. Because name is assigned before
        // value is read, a failure on value leaves name already replaced.
        name = jsonObject.getString("name");
        value = jsonObject.getString("value");
    }

    public String getValue() {
        return value;
    }
}
