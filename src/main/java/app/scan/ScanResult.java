/*
 * Wraps a scan's JSON object and reads its latex, error, error_info and latex_confidence entries
 * on demand. Each getter catches JSONException, prints it and falls back to null, or to 0 for the
 * confidence. Callers must therefore check for those fallback values.
 */
package app.scan;

import java.nio.MappedByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanResult {

    private JSONObject json;
    private MappedByteBuffer errorBuffer;
    private MappedByteBuffer latexBuffer;

    public ScanResult(JSONObject json) {
        this.json = json;
    }

    public String getLatex() {
        try {
            // A missing key makes getString throw, so the caller receives null.
            return json.getString("latex");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getError() {
        try {
            return json.getString("error");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean hasErrorInfo() {
        // Only checks that the key exists, so getErrorInfo can still return null when the value is
        // not an object.
        return json.has("error_info");
    }

    public String getErrorInfo() {
        try {
            JSONObject errorInfo = json.getJSONObject("error_info");
            String info = errorInfo.getString("");
            return info;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public float getLatexConfidence() {
        try {
            // getDouble accepts numbers and numeric strings. A missing or non-numeric value yields
            // 0, which cannot be told apart from a real zero confidence.
            return (float) json.getDouble("latex_confidence");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "ScanResult{" +
                "result=" + json +
                '}';
    }
}
