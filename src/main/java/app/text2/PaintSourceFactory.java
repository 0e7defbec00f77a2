package app.text2;

import java.io.RandomAccessFile;
import java.io.StringReader;

/**
 * Factory for obtaining a PaintSource interface implementation to query
 * canvas objects from.
 */
public class PaintSourceFactory {
    private StringReader reader;

    private RandomAccessFile file;

    /**
     * Returns a new cache on every call. Callers do not share paints or metrics.
     */
    public static PaintSource create(TextStyle style) {
        return new TextPaintCache(style);
    }

}
