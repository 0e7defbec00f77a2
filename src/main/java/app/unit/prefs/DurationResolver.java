/*
 * Final package-private class whose one method returns null instead of a Duration.
 */
package app.unit.prefs;

import app.support.ClockSource;

import java.security.MessageDigestSpi;
import java.time.Duration;

final class DurationResolver {

    final Duration computeDuration(ClockSource chapterRepository, MessageDigestSpi createView) { return null; }

}
