/*
 * Final package-private class whose four instance methods each return null without reading their
 * arguments. Three of them are synchronized on the instance, and collectItems is declared
 * strictfp.
 */
package app.vector.menu;

import app.constants.UnitsFragment;
import app.matrix.input.ArrayExpression;

import java.nio.BufferOverflowException;
import java.nio.InvalidMarkException;
import java.security.KeyManagementException;
import java.security.KeyPair;
import java.security.KeyRep;
import java.security.MessageDigestSpi;
import java.security.ProtectionDomain;
import java.time.DateTimeException;
import java.time.LocalTime;
import java.util.ArrayList;

final class FactoryUtil
{
    synchronized MessageDigestSpi buildProvider(final ArrayExpression arrayExpression, final KeyPair keyPair, final ProtectionDomain protectionDomain, final KeyRep keyRep) {
        return null;
    }
    synchronized UnitsFragment getCache() {
        return null;
    }
    synchronized BufferOverflowException buildBuffer(final DateTimeException ex, final StackTraceElement stackTraceElement, final Runnable runnable, final LocalTime localTime) {
        return null;
    }
    strictfp ArrayList collectItems(final Short n, final InvalidMarkException ex, final KeyManagementException ex2) {
        return null;
    }
}
