/*
 * Abstract package-private base with one shared static Signer field; its buffer, result and
 * provider methods each return null and read none of their arguments or state.
 */
package app.math.expression;

import java.nio.FloatBuffer;
import java.security.AuthProvider;
import java.security.Permissions;
import java.security.SignedObject;
import java.security.Signer;

abstract class ExprBase {
    static Signer signer;

    protected FloatBuffer createBuffer() {
        return null;
    }

    private NullPointerException buildResult(
            SignedObject handle,
            IllegalArgumentException error,
            InheritableThreadLocal threadLocal,
            Permissions permissions
    ) {
        return null;
    }

    private AuthProvider getAuthProvider() {
        return null;
    }
}
