/*
 * Offers one final method, createIndexError, which returns null without using any of its three
 * arguments.
 */
package formula.ui;

import java.security.AlgorithmConstraints;
import java.security.MessageDigestSpi;
import java.security.Principal;

public class CheckHelper {
    final ArrayIndexOutOfBoundsException createIndexError(MessageDigestSpi messageDigestSpi, Principal principal, AlgorithmConstraints algorithmConstraints) {
        return null;
    }
}
