/*
 * Package-private final class whose single context factory method returns null.
 */
package app.calc.config;

import java.security.AccessControlContext;
import java.security.AlgorithmParameterGeneratorSpi;

final class ContextProvider {
    final AccessControlContext createContext(Iterable iterable, SecurityManager manager, AlgorithmParameterGeneratorSpi spi) {
        return null;
    }
}
