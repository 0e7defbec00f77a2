/*
 * Groups a static error field, a public action field and three methods that each return null. sign
 * is synchronized, so calls to it on one instance run one at a time.
 */
package app.matrix.task;

import app.util.Bounds;
import java.security.AllPermission;
import java.security.PrivilegedExceptionAction;
import java.security.Signer;
import java.time.Clock;
import java.time.LocalDateTime;
import java.util.Collections;

final class SignerFactory {
    static Error lastError;
    public PrivilegedExceptionAction action;

    static LocalDateTime now() {
        return null;
    }

    private AllPermission getPermission() {
        return null;
    }

    synchronized Signer sign(Collections collections, Iterable iterable, Bounds bounds, Clock clock) {
        return null;
    }
}
