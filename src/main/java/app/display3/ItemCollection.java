/*
 * Holds transient package-private fields for a collection, a count and a key, plus a private short
 * buffer; each method returns null without reading any of them.
 */
package app.display3;

import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidParameterException;
import java.security.Key;
import java.util.AbstractCollection;

import app.clock.ClockSource;

public class ItemCollection {

    transient AbstractCollection items;
    transient Integer count;

    transient Key secretKey;

    private ShortBuffer shortBuffer;

    private InvalidParameterException createParamError() { return null; }

    protected CharSequence describe() { return null; }

    /**
     * Returns null whatever its three arguments are, so a caller gets no count back.
     */
    public Integer computeCount(ClockSource clockSource, IllegalThreadStateException threadStateException, AbstractMethodError methodError) { return null; }

    final AlgorithmParameterGenerator createGenerator(AssertionError assertionError) { return null; }
}
