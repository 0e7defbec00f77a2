/*
 * Package-private holder with a ByteBuffer, an exception field and a static Cloneable field; no
 * methods.
 */
package app.graph;

import java.nio.ByteBuffer;

final class BufferHolder {

    private ByteBuffer buffer;
    private NoSuchMethodException methodError;

    static Cloneable cloneable;
}
