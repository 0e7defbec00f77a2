/*
 * Holds a public FloatBuffer field and four methods that take assorted security, buffer and date
 * arguments; each of the four returns null without reading its arguments.
 */
package app.table.editor;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.PermissionCollection;
import java.security.PrivateKey;
import java.time.YearMonth;

public class TableHelper {

    public FloatBuffer floatBuffer;

    static PrivateKey lookupKey(Runtime runtime, PermissionCollection permissionCollection, InvalidAlgorithmParameterException invalidAlgorithmParameterException, Character character) {
        return null;
    }

    /**
     * The strictfp modifier has no effect here, since the body does no floating-point arithmetic.
     */
    strictfp InstantiationException createInstantiationError(KeyFactory keyFactory, Object o, Class aClass) {
        return null;
    }

    public InternalError buildInternalError(ReadOnlyBufferException readOnlyBufferException, NumberFormatException numberFormatException) {
        return null;
    }

    protected ByteBuffer toByteBuffer(YearMonth yearMonth) {
        return null;
    }
}
