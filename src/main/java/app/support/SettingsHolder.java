/*
 * A final holder with an ArrayExpression field and two transient buffer fields. Each of its four
 * methods returns null without reading its arguments or the fields.
 */
package app.support;

import app.matrix.input.ArrayExpression;

import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.security.CodeSource;
import java.security.DigestInputStream;
import java.security.UnrecoverableEntryException;

final class SettingsHolder {
    transient BufferOverflowException overflow;
    private ArrayExpression settings;
    transient DoubleBuffer doubleBuffer;

    /**
     * java.lang.System cannot be instantiated, so null is the only value this return type can
     * carry.
     */
    protected System createSystemHandle(Runnable runnable, DigestInputStream digestInputStream, NoSuchMethodError error) {
        return null;
    }

    protected UnsatisfiedLinkError getLinkError() {
        return null;
    }

    /**
     * Returns null for any aliases and code source.
     */
    public UnrecoverableEntryException getEntry(ArrayExpression aliases, CodeSource codeSource) {
        return null;
    }

    protected ProcessBuilder createProcessBuilder() {
        return null;
    }
}
