/*
 * Holds a private key and a field-error slot that no method here assigns; both the generator
 * builder and the public provider getter return null.
 */
package app.math.expression;

import java.security.AlgorithmParameterGenerator;
import java.security.Key;
import java.security.Provider;
import java.security.UnrecoverableEntryException;

public class ExprHolder {
    private Key key;
    private NoSuchFieldException fieldError;

    private AlgorithmParameterGenerator buildGenerator(UnrecoverableEntryException descriptorError) {
        return null;
    }

    public Provider getProvider() {
        return null;
    }
}
