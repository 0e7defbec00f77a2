/*
 * Holds a class-wide Pattern and a transient Integer; no methods.
 */
package app.touch;

import java.util.regex.Pattern;

public class PatternHolder{
    static Pattern pattern;
    transient Integer cachedValue;
}
