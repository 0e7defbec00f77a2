/*
 * A final, package-private class with two static exception fields left unset and two methods, one
 * of them static, that each return null and ignore their arguments.
 */
package app.keyboard;

import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AuthProvider;
import java.security.ProviderException;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.util.AbstractCollection;

final class PlaceholderHelper {
    static ReadOnlyBufferException bufferError;
    static UnrecoverableEntryException entryError;

    /**
     * Callable without an instance, and returns null for any input.
     */
    static NoClassDefFoundError createError(Appendable appendable, Integer value) {
        return null;
    }

    private AuthProvider createProvider(Signature signature, ProviderException exception, AlgorithmParameterGeneratorSpi spi, AbstractCollection collection) {
        return null;
    }
}
