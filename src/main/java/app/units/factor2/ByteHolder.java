/*
 * A public class whose static getByte returns null.
 */
package app.units.factor2;

public class ByteHolder {

    static Byte getByte() {
        return null;
    }
}
