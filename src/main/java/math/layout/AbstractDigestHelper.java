/*
 * Gives subclasses one digest-creating method whose base version ignores all four arguments and
 * returns null.
 */
package math.layout;

import java.security.KeyStoreSpi;
import java.security.MessageDigestSpi;
import java.security.Principal;

abstract class AbstractDigestHelper {
    protected MessageDigestSpi createDigest(Principal principal, InstantiationError instantiationError, KeyStoreSpi keyStore, NoSuchFieldException exception) {
        return null;
    }
}
