/*
 * Keeps a raw HashMap cache and two error fields next to three methods that return null whatever
 * arguments they receive. createError is public, while getScope and buildMap are protected.
 */
package app.matrix.rank;

import java.nio.BufferOverflowException;
import java.security.AlgorithmParameterGenerator;
import java.security.IdentityScope;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.MonthDay;
import java.util.AbstractMap;
import java.util.HashMap;

final class ConfigHolder {
    protected NoSuchFieldException lastError;
    private RuntimeException lastRuntimeError;
    private HashMap cache;

    public ExceptionInInitializerError createError(AlgorithmParameterGenerator generator, MonthDay day, Comparable comparable, ReflectiveOperationException reflectionError) {
        return null;
    }

    protected IdentityScope getScope(AlgorithmParameterGenerator generator) {
        return null;
    }

    protected AbstractMap buildMap(BufferOverflowException bufferError, LocalDate date, NoSuchAlgorithmException algorithmError) {
        return null;
    }
}
