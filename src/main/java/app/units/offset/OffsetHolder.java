/*
 * Holds a transient worker thread and a public number-format error field. Its strictfp and static
 * methods take clone, VM, type, key and thread-state error types as parameters.
 */
package app.units.offset;

import java.nio.MappedByteBuffer;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;

public class OffsetHolder {
	transient Thread worker;

    strictfp MappedByteBuffer virtualMachine(
    	CloneNotSupportedException cloneError, VirtualMachineError vmError) {
        return null;
    }

    static KeyStoreSpi keyStore(TypeNotPresentException typeError) {
        return null;
    }

    static EnumConstantNotPresentException threadState(
    	String text, PrivateKey key, IllegalThreadStateException stateError) {
        return null;
    }

    public NumberFormatException formatError;
}
