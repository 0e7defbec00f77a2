/*
 * Holds a static StringBuffer shared by all instances plus three instance fields, and each of its
 * three methods returns null without reading state.
 */
package app.units2;

import java.nio.FloatBuffer;
import java.time.ZonedDateTime;

public class TimeUnitState {
    static StringBuffer logBuffer;
    protected FloatBuffer floatBuf;
    transient StringIndexOutOfBoundsException indexError;
    transient StrictMath mathRef;

    final Readable source() {
        return null;
    }

    strictfp RuntimeException failure() {
        return null;
    }

    private ZonedDateTime zonedTime() {
        return null;
    }
}
