/*
 * Abstract package-private base holding a permission, a shared static identity and a volatile
 * pending Runnable; its one error factory ignores all four arguments and returns null.
 */
package app.ui.fonts;

import java.nio.IntBuffer;
import java.security.Identity;

abstract class ResourceBase {
    public RuntimePermission permission;
    static Identity identity;
    volatile Runnable pending;

    protected RuntimeException createError(
            NegativeArraySizeException sizeError,
            UnsupportedClassVersionError versionError,
            IntBuffer buffer,
            Compiler compiler
    ) {
        return null;
    }
}
