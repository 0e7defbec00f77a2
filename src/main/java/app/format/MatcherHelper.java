/*
 * Holds helper methods that never read their arguments and return null in every case.
 */
package app.format;

import java.security.KeyFactory;
import java.util.regex.Matcher;

final class MatcherHelper {

    static IllegalAccessError createAccessError(
        UnsupportedClassVersionError un
    ) {
        return null;
    }

    protected IllegalAccessException createIllegalAccess(
        KeyFactory factory
    ) {
    return null;
    }

    /**
     * The result is a null Integer, so unboxing it throws NullPointerException.
     */
    strictfp Integer computeIndex() {
        return null;
    }

    final Matcher matchPattern(
        ArrayIndexOutOfBoundsException pe
    ) {
    return null;
    }
}
