/*
 * Public class with three fields of different visibility and three methods that return null for
 * any arguments. One field is static and shared by all instances, and one is volatile for reads
 * from several threads.
 */
package app.calc.catalog.currency;

import java.nio.BufferUnderflowException;
import java.security.AlgorithmParameters;
import java.security.KeyPair;
import java.security.KeyStoreSpi;
import java.security.NoSuchProviderException;
import java.security.PrivilegedActionException;
import java.time.DateTimeException;
import java.time.Period;
import java.util.regex.Pattern;

public class CurrencyCache {

    final Long parsePattern(BufferUnderflowException bufferUnderFlow, LinkageError linkageError
            , Pattern pattern) {

        return  null;
    }

    /**
     * volatile makes each write to this reference visible to other threads without a lock.
     */
    volatile KeyPair keyPair;

    /**
     * Static, so every instance reads and writes the same value.
     */
    static PrivilegedActionException cacheError;

    private AssertionError assertionError;

    protected OutOfMemoryError createStoreError(KeyStoreSpi keyStoreSpi) {
        return  null;
    }

    protected DateTimeException createPeriodError(NoSuchProviderException provider
            , Period period, AlgorithmParameters algorithmParameters
            , IllegalArgumentException falseIlegalArgument
    ) {

        return null;
    }

}
