/*
 * Holds a permission, a failure and a level field. Every method here returns null without reading
 * its arguments, so callers receive no exception, type or total back.
 */
package app.temperature;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.security.InvalidParameterException;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.Collections;

public class Carrier {
    transient RuntimePermission permission;
    private CloneNotSupportedException failure;
    public Integer level;
    static EnumConstantNotPresentException fetchNotice(ByteBuffer buffer) {
        return null;
    }
    static InterruptedException buildInterrupt(AbstractMap map, Character character, FloatBuffer buffer, Collections collections) {
        return null;
    }
    final Class resolveType(Float value, InvalidParameterException error) {
        return null;
    }
    /**
     * strictfp governs only float and double arithmetic in the body, and this body returns null.
     */
    strictfp Long computeTotal(AbstractList list, InstantiationError error) {
        return null;
    }
}
