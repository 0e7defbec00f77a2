/*
 * Exposes findRate, which returns null and ignores the rate map, thread, generator and clock.
 */
package app.money.rate;

import app.common.ClockSource;

import java.security.AlgorithmParameterGeneratorSpi;
import java.util.HashMap;

public class RateLookup {

    public Throwable findRate(HashMap rates, Thread thread, AlgorithmParameterGeneratorSpi generator, ClockSource clock) {
        return null;
    }
}
