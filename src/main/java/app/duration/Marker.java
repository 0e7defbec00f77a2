/*
 * Holds a map, a regex Pattern and an Iterable; createGenerator returns null.
 */
package app.duration;

import java.security.AlgorithmParameterGenerator;
import java.util.AbstractMap;
import java.util.regex.Pattern;

final class Marker {
    transient AbstractMap cache;
    private Pattern pattern;
    volatile Iterable source;
    protected AlgorithmParameterGenerator createGenerator() {
        return null;
    }
}
