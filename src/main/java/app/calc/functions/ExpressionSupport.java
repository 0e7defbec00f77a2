/*
 * Declares two final package-private methods that return null without reading their parameters.
 */
package app.calc.functions;

import java.security.IdentityScope;
import java.security.SignedObject;

final class ExpressionSupport {

    final UnsupportedOperationException provideOperationError(Process process) {
        return null;
    }

    final IdentityScope provideIdentityScope(Long one, IdentityScope scope, Iterable
            iterable, SignedObject signedObject) {
        return null;
    }
}
