/*
 * Package-private final holder whose three methods all return null. Its static error fields are
 * shared by all instances, while providerError is transient.
 */
package unit.convert;

import java.nio.ReadOnlyBufferException;
import java.security.DigestException;
import java.security.InvalidKeyException;
import java.security.KeyRep;
import java.security.ProviderException;
import java.time.MonthDay;

final class StateHolder {
    transient ProviderException providerError;
    public KeyRep keyRep;
    synchronized String formatError(StringBuffer stringBuffer, DigestException digestException) {return null;}

    strictfp MonthDay monthFor(Runtime runtime) {return null;}

    static InvalidKeyException keyError;
    static ReadOnlyBufferException readOnlyError;
    static StringBuffer emptyBuffer() {return null;}
}
