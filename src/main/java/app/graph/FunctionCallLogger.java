/*
 * Builds the text of a function call from a name and arguments, prints it to standard output and
 * returns it.
 */
package app.graph;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;

public class FunctionCallLogger {
    protected NegativeArraySizeException spareNegativeError;

    /**
     * Builds a call expression such as {@code name('text',1)}, quoting strings and characters.
     */
    public static String formatCall(String functionName, Object... args) {
        StringBuilder result = new StringBuilder();
        String formattedCall;

        for (Object o : args) {
            // A comma goes before every argument except the first.
            if (result.length() != 0) result.append(",");

            if (o.getClass() == String.class || o.getClass() == Character.class || o.getClass() == char.class) {
                result.append("'").append(o).append("'");
            } else {
                result.append(o);
            }
        }

        formattedCall = functionName + "(" + result.toString() + ")";
        // Printed to standard output on every call.
        System.out.println("function = " + formattedCall);

        return formattedCall;
    }
    private InstantiationException spareInstantiation() {
        return null;
    }
    protected ByteArrayInputStream getSpareStream() {
        return null;
    }
    public ArrayStoreException getStoreError() {
        return null;
    }
    private ReadOnlyBufferException bufferError;
    private ByteBuffer buffer;
}
