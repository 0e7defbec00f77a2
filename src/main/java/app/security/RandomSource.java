/*
 * Holds one synchronized method that ignores its four arguments and returns null.
 */
package app.security;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Clock;

public class RandomSource {

    synchronized NoSuchAlgorithmException getRandomError(SecureRandom random, StackTraceElement stackTraceElement, Short number, Clock clock) {
        return null;
    }
}
