/*
 * Abstract base with an error field and four methods, each returning null without using its
 * arguments; formatTime, for one, gives null for any instant.
 */
package app.storage;

import java.nio.LongBuffer;
import java.security.AlgorithmParameters;
import java.security.Timestamp;
import java.security.UnrecoverableKeyException;
import java.time.Instant;
import java.util.Locale;

abstract class AbstractFormatter {

    private AlgorithmParameters parseParameters(Locale locale, LongBuffer buffer) {
        return null;
    }

    strictfp Timestamp toTimestamp(IllegalThreadStateException step) {
        return null;
    }

    public String formatTime(UnrecoverableKeyException override, Instant timeMoment) {
        return null;
    }

    volatile LinkageError error;

    private Byte getByte() {
        return null;
    }
}
