/*
 * Abstract class holding a static Matcher that every instance shares.
 */
package app.units.frequency;

import java.security.KeyStore;
import java.util.regex.Matcher;

abstract class FrequencyPattern {
    private KeyStore keyStore;
    private Compiler compiler;

    static Matcher matcher;
}
