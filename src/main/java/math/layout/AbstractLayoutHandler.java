/*
 * Package-private abstract base that holds a thread-local, a key representation and a guard, and
 * has three methods whose base versions ignore their arguments and return null. The volatile
 * fields make writes visible to other threads. Since validate is final, subclasses can override
 * only resolve and findError.
 */
package math.layout;

import app.matrix.input.ArrayExpression;

import java.security.AllPermission;
import java.security.Guard;
import java.security.KeyManagementException;
import java.security.KeyRep;
import java.security.ProviderException;
import java.security.SignatureSpi;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.OffsetTime;

abstract class AbstractLayoutHandler {
    volatile InheritableThreadLocal threadLocal;
    protected KeyRep representation;
    volatile Guard guard;

    public ArrayExpression resolve(DayOfWeek dayOfWeek, AllPermission allPermission, Short count, Error error) {
        return null;
    }

    protected InterruptedException findError(StackTraceElement stackTraceElement, OffsetTime offsetTime) {
        return null;
    }

    final KeyManagementException validate(Clock clock, SignatureSpi spi, Double value, ProviderException exception) {
        return null;
    }
}
