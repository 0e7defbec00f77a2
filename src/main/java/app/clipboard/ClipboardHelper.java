/*
 * Keeps one process-wide instance, which remembers the last copied expression together with its
 * text. A paste compares the clipboard's current first item with that text: on an exact match it
 * returns the remembered tokens, and otherwise it parses the text.
 */
package app.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.matrix.input.ExpressionList;
import app.parser.ExpressionParser;

/**
 * The system clipboard for expressions: a copy puts the exported text there and keeps the
 * expression it came from, so that a paste of that same text gives back the expression itself;
 * any other text on the clipboard is read as an expression.
 */
public class ClipboardHelper {

    private static ClipboardHelper instance;

    private ExpressionList copied;
    private String copiedText;

    /**
     * Synchronized so that two threads making their first call both get the same instance.
     */
    public static synchronized ClipboardHelper getInstance() {
        if (instance == null) {
            instance = new ClipboardHelper();
        }
        return instance;
    }

    public void copy(Context context, ExpressionList expression, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("expression", text));
        // The remembered expression and its text are replaced together on each copy; the text is
        // what paste later compares against.
        copied = new ExpressionList(expression);
        copiedText = text;
    }

    /** What a paste inserts: the copied expression, or the clipboard's text read as one; null when empty. */
    public ExpressionList paste(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        if (text == null || text.length() == 0) {
            return null;
        }
        // The match is on exact text, so if something else later puts identical text on the
        // clipboard, the remembered expression is still returned; any change, even in whitespace,
        // goes to parsing.
        if (copied != null && text.toString().equals(copiedText)) {
            return new ExpressionList(copied);
        }
        // Surrounding whitespace is dropped before parsing, so a text of 2+3 followed by a newline
        // parses as 2+3.
        return ExpressionParser.parse(text.toString().trim());
    }
}
