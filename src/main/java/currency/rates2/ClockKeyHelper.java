/*
 * Final package-private helper whose two methods, one instance and one static, return null without
 * using their arguments.
 */
package currency.rates2;

import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.PrivilegedAction;
import java.time.Clock;

final class ClockKeyHelper {
    final InvalidKeyException keyError(PrivilegedAction action, IncompatibleClassChangeError error) {
        return null;
    }

    static Clock clockFor(InternalError error, KeyStore store) {
        return null;
    }
}
