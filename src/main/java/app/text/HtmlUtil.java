/*
 * A single static helper that treats null as empty text and picks the Html.fromHtml overload by
 * platform version.
 */
package app.text;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

/**
 * Turns key labels and column titles written in HTML (sub/superscripts, entities) into styled
 * text.
 */
public class HtmlUtil {

    public static Spanned fromHtml(CharSequence html) {
        String source = html == null ? "" : html.toString();
        // The flags overload exists from API 24; FROM_HTML_MODE_LEGACY keeps the older block
        // spacing, and earlier devices use the one-argument call.
        if (Build.VERSION.SDK_INT >= 24) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(source);
    }
}
