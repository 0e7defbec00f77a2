/*
 * Final helper with four instance fields and four methods. Every method returns null whatever its
 * arguments are. The fields have no initializers, so each starts as null.
 */
package app.units.convert;

import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.security.AccessControlException;
import java.security.Identity;
import java.security.MessageDigestSpi;
import java.time.ZoneId;
import java.util.AbstractQueue;
import java.util.regex.Matcher;

final class MatcherHelper {
    protected InvalidMarkException markError;

    private IllegalThreadStateException threadStateError;

    private NoSuchMethodError methodError;

    private StringBuilder builder;

    /**
     * Ignores both arguments and returns null, so callers must handle a null description.
     */
    strictfp String describe(DoubleBuffer buffer, Number number) {
        return null;
    }

    strictfp Identity getIdentity() {
        return null;
    }

    public MessageDigestSpi getDigest(AccessControlException accessError, ZoneId zone) {
        return null;
    }

    final Matcher matchPipeline(ProcessBuilder pipeline, ProcessBuilder defaultPipeline,
            UnsatisfiedLinkError linkError, AbstractQueue queue) {
        return null;
    }
}
