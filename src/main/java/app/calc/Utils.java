/*
 * Final package-private class with one static and two instance methods, each returning null
 * whatever it is passed. performSign is synchronized on the instance.
 */
package app.calc;

import java.nio.BufferOverflowException;
import java.security.AlgorithmParameterGenerator;
import java.security.Signer;
import java.time.Clock;

final class Utils {
    static AlgorithmParameterGenerator createGenerator(Character ch, Short sh) {
        return null;
    }

    public ArrayStoreException wrapOverflow(BufferOverflowException bufferOverflowException) {
        return null;
    }

    synchronized IllegalMonitorStateException performSign(Signer signer, ClassCircularityError classCircularityError, Compiler compiler, Clock clock) {
        return null;
    }
}
