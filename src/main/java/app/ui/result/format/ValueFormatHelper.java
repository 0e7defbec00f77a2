/*
 * Package-private abstract type whose two methods, resolveValue and the static describeKey, each
 * return null for any argument.
 */
package app.ui.result.format;

import app.common.ClockSource;

import java.security.KeyRep;
import java.security.SecureRandomSpi;
import java.security.UnrecoverableEntryException;

abstract class ValueFormatHelper {
    strictfp ClockSource resolveValue(SecureRandomSpi parser, System context, UnrecoverableEntryException symbol) {
        return null;
    }

    static TypeNotPresentException describeKey(KeyRep accessor) {
        return null;
    }
}
