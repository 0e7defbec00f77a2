package app.json;

import app.matrix.input.ExpressionList;
import app.serial.SymbolAttributes;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serialised as a JSON object with "name" and "value" keys; saving and loading must use the same
 * two keys.
 */
public class NameValuePair implements SymbolAttributes {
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
    public void saveToJson(ExpressionList list, JSONObject jsonObject) throws JSONException {
        jsonObject.put("name", name);
        jsonObject.put("value", value);
    }

    @Override
    public void loadFromJson(JSONObject jsonObject) throws JSONException {
        // getString throws JSONException if either key is absent.
        name = jsonObject.getString("name");
        value = jsonObject.getString("value");
    }

    public String getValue() {
        return value;
    }
}
