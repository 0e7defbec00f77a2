/*
 * Both final methods return null without reading their arguments, so callers must check the
 * results for null.
 */
package app.units.factor;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.SignedObject;
import java.util.HashMap;

public class SignedHelper {
    final ReflectiveOperationException mobileError(SignedObject mobileObject, HashMap mobileHashMap) {
        return null;
    }

    final AlgorithmParameterGeneratorSpi createGenerator() {
        return null;
    }
}
