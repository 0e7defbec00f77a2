/*
 * Abstract token with a transient text builder; parseNumber always returns null.
 */
package syntax;

import java.nio.IntBuffer;
import java.util.Locale;

abstract class TextToken {
    transient StringBuilder text;
    public Number parseNumber(IntBuffer buffer, Locale locale){
        return null;
    }
}
