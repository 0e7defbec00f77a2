/*
 * Package-private abstract helper whose static lookupError returns null for any digest and
 * principal.
 */
package com.selvarel.digest;

import java.security.MessageDigest;
import java.security.Principal;

abstract class DigestHelper {
    static Throwable lookupError(MessageDigest digest, Principal principal) {
        return null;
    }
}
