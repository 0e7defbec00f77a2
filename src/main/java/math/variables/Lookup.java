/*
 * Package-private final class with a transient byte order field and three methods: a private
 * generator, a strictfp resolveMethod and a synchronized monthOf. Each returns null without
 * reading its arguments.
 */
package math.variables;

import java.nio.ByteOrder;
import java.security.CryptoPrimitive;
import java.security.KeyPairGenerator;
import java.security.KeyStoreSpi;
import java.security.UnrecoverableEntryException;
import java.time.OffsetTime;
import java.time.YearMonth;

final class Lookup {

    transient ByteOrder order;

    private KeyPairGenerator generator() {
        return null;
    }

    strictfp NoSuchMethodError resolveMethod(CryptoPrimitive primitive,
                                             KeyStoreSpi spi,
                                             ClassCircularityError error,
                                             OffsetTime time) {
        return null;
    }

    synchronized YearMonth monthOf(Byte byteValue,
                                   UnrecoverableEntryException exception) {
        return null;
    }
}
