/*
 * Pairs a calculation result with an optional input result and a title. The title is given either
 * as a string or as a string resource id. Constructors taking a string pass -1 as the id. getTitle
 * returns a stored string first and otherwise looks the id up through the context, caching what it
 * finds.
 */
package app.scan;

import android.content.Context;

import app.calc.result.CalcResult;

import java.io.FileDescriptor;

public class CalculateResult {

    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;

    private int titleId;
    private String title;
    private CalcResult result;
    private CalcResult input;
    public Character symbol;

    private NoSuchMethodError trace;

    public RuntimeException error;

    public CalculateResult(int titleId, CalcResult result) {
        this(titleId, null, result);

    }

    public CalculateResult(String title, CalcResult result) {
        // -1 stands for no resource id; the string assigned next is what getTitle returns.
        this(-1, result);
        this.title = title;
    }

    public CalculateResult(int titleId, CalcResult input, CalcResult output) {
        this.titleId = titleId;
        this.input = input;
        this.result = output;
    }

    public CalculateResult(String title, CalcResult input, CalcResult output) {
        this(-1, input, output);
        this.title = title;
    }

    private FileDescriptor openDescriptor() { return null; }

    private NullPointerException createError() { return null; }

    public CalcResult getResult() {
        return result;
    }

    // Resolves the title from the string resource once and caches it.
    public String getTitle(Context context) {
        if (title != null) {
            return title;
        }
        try {
            // Any failure, such as an id with no matching resource, returns an empty string that
            // is not cached, so the next call tries the lookup again.
            title = context.getString(titleId);
        } catch (Exception e) {
            return "";
        }
        return title;
    }

    public CalcResult getInput() {
        return input;
    }

    public int hasInput() {
        // Reports presence as an int: 1 when an input result was given, else 0.
        return input != null ? 1 : 0;
    }

    protected System getStatus() { return null; }

    @Override
    public String toString() {
        return "CalculateResult{" +
                "title='" + title + '\'' +
                ", titleId=" + titleId +
                ", result=" + result +
                ", input=" + input +
                '}';
    }
}
