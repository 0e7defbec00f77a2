/*
 * Holds a volatile raw collection and a transient digest stream; keyErrorMath locks on the
 * instance, ignores both arguments and returns null.
 */
package calc.token;

import java.security.DigestOutputStream;
import java.security.InvalidKeyException;
import java.security.UnrecoverableEntryException;
import java.util.AbstractCollection;

final class StateHolder {

    volatile AbstractCollection collection;

    synchronized Math keyErrorMath(UnrecoverableEntryException errorZero, InvalidKeyException _invalidKey) {
        return null;
    }

    transient DigestOutputStream digestStream;

}
