/*
 * An abstract package-private class whose one static method returns null for any arguments and can
 * be called without a subclass.
 */
package app.keyboard;

import java.nio.LongBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.Policy;

abstract class PlaceholderPolicyHelper {
    static RuntimeException createRuntimeError(Policy policy, LongBuffer buffer, NoSuchMethodException methodError, NoSuchAlgorithmException algorithmError) {
        return null;
    }
}
