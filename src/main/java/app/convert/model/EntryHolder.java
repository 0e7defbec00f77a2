/*
 * Package-private abstract holder for one AbstractMethodError field plus two methods, one of them
 * strictfp, that return null without reading their arguments.
 */
package app.convert.model;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Permission;
import java.security.SignatureSpi;
import java.time.LocalTime;
import java.util.AbstractMap;

abstract class EntryHolder {
    protected AbstractMethodError error;

    strictfp AlgorithmParameterGeneratorSpi generator(
        Permission permission, Enum value
    ) {
        return null;
    }

    public AbstractMap mapping(SignatureSpi spi, LocalTime time) {
        return null;
    }
}
