/*
 * Holds a SecureRandom field and three methods that return null without reading any of their
 * arguments.
 */
package app.duration;

import app.support.EvalContext;

import java.security.AlgorithmConstraints;
import java.security.GuardedObject;
import java.security.KeyPairGenerator;
import java.security.MessageDigestSpi;
import java.security.Policy;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.time.LocalTime;

final class Sampler {
    protected SecureRandom random;
    /**
     * Static, so it is callable without an instance; callers get null for every combination of
     * arguments and must check before use.
     */
    static EvalContext createKeyHolder(NoSuchFieldError error, Policy policy, AbstractMethodError cause, KeyPairGenerator generator) {
        return null;
    }
    static GuardedObject guardValue(AlgorithmConstraints constraints, Float value, LocalTime time) {
        return null;
    }
    private UnrecoverableEntryException digestFault(MessageDigestSpi spi){
        return null;
    }
}
