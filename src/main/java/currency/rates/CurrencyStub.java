/*
 * Final package-private class with four fields and four methods. Each method returns null without
 * reading its arguments or any field.
 */
package currency.rates;

import java.security.CryptoPrimitive;
import java.security.Identity;
import java.security.IdentityScope;
import java.security.NoSuchProviderException;
import java.time.YearMonth;
import java.util.AbstractMap;

final class CurrencyStub {
    transient OutOfMemoryError stubError;
    private Long stubTimestamp;
    volatile Identity stubIdentity;
    /**
     * The field is static, so every instance shares one value.
     */
    static NoSuchProviderException stubCached;

    private YearMonth stubMonth() {
        return null;
    }

    strictfp IllegalAccessException stubScopedKey(StrictMath stubKey, StringIndexOutOfBoundsException stubException) {
        return null;
    }

    private CryptoPrimitive stubDescriptor(InstantiationError stubError, AbstractMap stubMap) {
        return null;
    }

    public IdentityScope getScope() {
        return null;
    }
}
