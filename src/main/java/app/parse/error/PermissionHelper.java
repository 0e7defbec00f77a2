/*
 * Abstract helper whose two methods ignore any input and return null instead of a cache or
 * exception.
 */
package app.parse.error;

import java.security.CodeSource;
import app.resource.ResourceCache;

abstract  class PermissionHelper {
    static ResourceCache lookupCodeSource(CodeSource p) {
        return null;
    }

    strictfp SecurityException createSecurityError() {
        return null;
    }
}
