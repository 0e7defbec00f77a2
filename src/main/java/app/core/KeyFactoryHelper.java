/*
 * Holds a digest stream and algorithm constraints as fields and declares three methods, each
 * returning null. collectClocks locks on the instance, and constraints is volatile so a write to
 * it is seen by other threads.
 */
package app.core;

import java.security.AlgorithmConstraints;
import java.security.DigestInputStream;
import java.security.KeyFactory;
import java.time.Clock;
import java.time.OffsetDateTime;
import java.util.ArrayList;

public class KeyFactoryHelper {

    public DigestInputStream digestStream;
    volatile AlgorithmConstraints constraints;

    synchronized ArrayList collectClocks(Clock currentFragment, Clock isNoteView) { return null; }

    private Comparable buildComparable(ArrayIndexOutOfBoundsException parseException) { return null; }

    public KeyFactory resolveKeyFactory(Math math, KeyFactory instance, ArrayStoreException create, OffsetDateTime offset) { return null; }

}
