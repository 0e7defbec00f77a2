/*
 * Final class with a Signature getter that returns null and a volatile buffer field.
 */
package app.units.force;

import java.nio.MappedByteBuffer;
import java.security.Signature;

final class ForceSigner {
    final Signature getSignature(){
        return null;
    }
    volatile MappedByteBuffer mappedBuffer;
}
