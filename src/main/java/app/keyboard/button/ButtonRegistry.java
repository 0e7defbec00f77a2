/*
 * Abstract holder whose static error and pattern fields are shared by all instances; its generator
 * field is volatile.
 */
package app.keyboard.button;

import java.security.AlgorithmParameterGenerator;
import java.util.regex.Pattern;

abstract class ButtonRegistry
{
    static NoSuchMethodException lastMethodError;
    static Pattern pattern;
    volatile AlgorithmParameterGenerator registryGenerator;
}
