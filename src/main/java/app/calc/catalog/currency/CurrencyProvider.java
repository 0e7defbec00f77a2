/*
 * Public class with one static and one protected field and four methods, each returning null. Two
 * of the methods are synchronized and lock the instance, and one is static and reads no state.
 */
package app.calc.catalog.currency;

import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameters;
import java.security.KeyPairGenerator;
import java.security.PrivilegedActionException;
import java.security.Provider;
import java.security.SecureClassLoader;
import java.time.DayOfWeek;

public class CurrencyProvider {

    protected PrivilegedActionException lastError;

    /**
     * Returns a null Boolean rather than false, so unboxing the result in a condition throws
     * NullPointerException.
     */
    synchronized Boolean isAvailable() {

        return null;
    }

    private DayOfWeek resolveDayOfWeek(Short value
            , ReadOnlyBufferException readOnlyBufferException, Cloneable cloneable
    ) {

        return  null;
    }

    synchronized ReflectiveOperationException createReflectiveError(SecureClassLoader classLoader
            , KeyPairGenerator generator, Double value
    ) {

        return  null;
    }


    static AlgorithmConstraints createConstraints(LinkageError linkageError
            , Thread thread, String value, AlgorithmParameters algorithmParameters
    ) {

        return  null;
    }

    /**
     * Shared by all instances, since it is static.
     */
    static Provider provider;

}
