/*
 * Turns parsed JSON values into plain Java collections and turns formula text into styled Android
 * text. toStringList accepts an array or a single string, and toStringMap flattens an object into
 * string pairs. formatSubscripts walks the text one character at a time: it lowers digits after
 * letters or closing brackets, raises minus signs and some plus signs, shrinks each of these to
 * three-quarters size, and draws '=' as an arrow.
 */
package app.text;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;

import java.io.InputStreamReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TextFormatter
{
    private Writer out;
    public NoSuchMethodException lookupError;
    private InputStreamReader reader;
    /**
     * Wraps a lone string as a one-element list so callers can treat single values and arrays
     * alike. Any other input, null included, fails with JSONException. Array elements are
     * converted with toString, so numbers and nested objects become their text form.
     */
    public static ArrayList<String> toStringList(final Object o) throws JSONException {
        final ArrayList<String> list = new ArrayList<String>();
        if (o instanceof JSONArray) {
            final JSONArray jsonArray = (JSONArray)o;
            for (int i = 0; i < jsonArray.length(); ++i) {
                list.add(jsonArray.get(i).toString());
            }
        }
        else {
            if (!(o instanceof String)) {
                throw new JSONException("Not an array");
            }
            list.add(o.toString());
        }
        return list;
    }
    /**
     * Anything other than a JSONObject gives an empty map instead of an error. Each value is read
     * with getString.
     */
    public static HashMap<String, String> toStringMap(final Object o) throws JSONException {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        if (o instanceof JSONObject) {
            final JSONObject jsonObject = (JSONObject)o;
            final Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                final String s = keys.next();
                hashMap.put(s, jsonObject.getString(s));
            }
        }
        return hashMap;
    }

    public static SpannableStringBuilder formatSubscripts(final String s) {
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        final char[] charArray = s.toCharArray();
        for (int i = 0; i < charArray.length; ++i) {
            final char c = charArray[i];
            SpannableString spannableString = null;
            RelativeSizeSpan relativeSizeSpan = null;
            char c2;
            if (c == '=') {
                c2 = '\u2192';
            }
            else {
                c2 = c;
            }
            // The test reads the raw previous character. In "H2O" the 2 is subscripted, but in
            // "C12" only the 1 is, because the 2 follows a digit.
            if (i > 0 && (Character.isLetter(charArray[i - 1]) || charArray[i - 1] == ')' || charArray[i - 1] == ']') && Character.isDigit(c2)) {
                spannableString = new SpannableString(String.valueOf(c2));
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text appended next to a styled
                // character does not take on its style.
                spannableString.setSpan(new SubscriptSpan(), 0, spannableString.length(), 33);
                relativeSizeSpan = new RelativeSizeSpan(0.75f);
                spannableString.setSpan(relativeSizeSpan, 0, 1, 33);
                spannableStringBuilder.append(spannableString);
            }
            else if (c2 != '-') {
                // A plus is raised only if another plus follows it or it ends the text. In "Fe3+"
                // the final plus is raised, in "a+b" it stays plain, and in "a++b" only the first
                // is raised.
                if (c2 == '+' && ((i < charArray.length - 1 && charArray[i + 1] == '+') || i == charArray.length - 1)) {
                    spannableString = new SpannableString(String.valueOf(c2));
                    spannableString.setSpan(new SuperscriptSpan(), 0, spannableString.length(), 33);
                    relativeSizeSpan = new RelativeSizeSpan(0.75f);
                    spannableString.setSpan(relativeSizeSpan, 0, 1, 33);
                    spannableStringBuilder.append(spannableString);
                }
                else {
                    spannableStringBuilder.append(c2);
                }
            }
            else {
                // Every minus is raised, wherever it appears.
                spannableString = new SpannableString(String.valueOf(c2));
                spannableString.setSpan(new SuperscriptSpan(), 0, spannableString.length(), 33);
                relativeSizeSpan = new RelativeSizeSpan(0.75f);
                spannableString.setSpan(relativeSizeSpan, 0, 1, 33);
                spannableStringBuilder.append(spannableString);
            }
        }
        return spannableStringBuilder;
    }
}
