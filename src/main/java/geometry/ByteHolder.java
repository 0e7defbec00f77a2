/*
 * Holds one nullable Byte in a field visible across the package.
 */
package geometry;

final class ByteHolder {

    protected Byte value;

}
