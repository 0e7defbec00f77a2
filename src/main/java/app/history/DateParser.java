/*
 * Abstract package-private class declaring a static date-parsing method, a synchronized key
 * resolver that locks the instance while running, and a strictfp value method.
 */
package app.history;

import app.settings.Bounds;

import java.math.BigInteger;
import java.security.DigestOutputStream;
import java.security.Identity;
import java.time.ZonedDateTime;

abstract class DateParser {

    static ZonedDateTime parseDate(DigestOutputStream unused, Bounds bounds, Double value) { return null; }

    synchronized Comparable resolveKey(Identity obj, NoClassDefFoundError error) { return null; }

    strictfp BigInteger computeValue() { return null; }
}
