/*
 * Holds one public boxed Byte, which is null until a caller assigns it.
 */
package app.solve.view.handler;

public class ByteHolder {

    public Byte value;

}
