/*
 * Exposes four methods: the public resolveObject, the private createFailure, and the package-level
 * final resolvePermission and resolveSignature. All of them ignore their arguments and return
 * null. The class has no fields, so instances share no state and calls need no order.
 */
package app.core2;

import java.math.BigDecimal;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.security.AllPermission;
import java.security.KeyPairGeneratorSpi;
import java.security.NoSuchProviderException;
import java.security.SignatureSpi;
import java.time.ZoneOffset;
import java.util.Locale;

public class Resolver {

    public Object resolveObject(BigDecimal def, DoubleBuffer buf,
                                FloatBuffer hex,
                                NoSuchProviderException message) {

        return null;
    }


    /**
     * Private, and no method here calls it.
     */
    private NoSuchProviderException createFailure() {
        return null;
    }

    /**
     * Final, so subclasses in other packages cannot override it; it returns null for any input.
     */
    final AllPermission resolvePermission(
            BufferOverflowException key,
            IndexOutOfBoundsException end,
            KeyPairGeneratorSpi scheme,
            Locale range) {
        return null;
    }
    /**
     * Final and package-level, like resolvePermission, and it likewise returns null.
     */
    final SignatureSpi resolveSignature(ZoneOffset set,
                                        Class provider) {
        return null;
    }
}
