/*
 * Offers identity and method-error accessors, and each of its three methods returns null for any
 * input.
 */
package app.ui.compute;

import java.security.Identity;

final class ComputeHelper {
    private Identity buildIdentity() {
        return null;
    }

    final NoSuchMethodException buildMethodError(Number input) {
        return null;
    }

    protected Identity getIdentity() {
        return null;
    }
}
