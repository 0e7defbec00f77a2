/*
 * Holds two volatile exception fields and two methods that return null without reading their
 * arguments. findServices is synchronized on the instance.
 */
package app.text;

import app.matrix.input.ArrayExpression;

import java.security.CodeSource;
import java.security.IdentityScope;
import java.security.NoSuchAlgorithmException;
import java.security.ProtectionDomain;
import java.security.UnrecoverableKeyException;

public class SecurityHolder
{
    volatile IllegalThreadStateException threadState;
    volatile UnrecoverableKeyException keyError;
    public ProtectionDomain getDomain(final IndexOutOfBoundsException ex, final Math math, final CodeSource codeSource, final NoSuchAlgorithmException ex2) {
        return null;
    }
    synchronized Iterable findServices(final InternalError internalError, final ClassLoader classLoader, final ArrayExpression arrayExpression, final IdentityScope identityScope) {
        return null;
    }
}
