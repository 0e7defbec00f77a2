/*
 * Package-private holder of two error-typed fields and two methods, signRate and compile, each of
 * which returns null whatever arguments it gets.
 */
package app.money.convert;

import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.security.SignedObject;
import java.time.Clock;
import java.time.Duration;

final class HiddenRates {
    protected AssertionError assertionError;
    private InvalidParameterException parameterError;

    public SignedObject signRate(MessageDigest digest, Clock clock, NoSuchFieldError error, Long rateId) {
        return null;
    }

    static Compiler compile(Duration duration, OutOfMemoryError error) {
        return null;
    }
}
