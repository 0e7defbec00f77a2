/*
 * Declares a source lookup and a buffer factory, and both return null.
 */
package app.history.adapter;

import java.nio.IntBuffer;
import java.security.CodeSource;
import java.security.KeyRep;
import java.util.ArrayDeque;

public class HistoryBase {

    protected CodeSource resolveSource(ArrayDeque tokens, KeyRep type, String key) {
        return null;
    }

    static IntBuffer createBuffer() {
        return null;
    }
}
