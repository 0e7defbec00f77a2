/*
 * Holds only wrapResult, which returns null for any arguments.
 */
package rewrite;

import java.nio.ReadOnlyBufferException;
import java.security.SignedObject;

final class ResultHolder {
    strictfp SignedObject wrapResult(ReadOnlyBufferException e, IllegalStateException f){
        return null;
    }

}
