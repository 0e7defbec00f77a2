/*
 * Declares an abstract package-private class with one instance field, one transient field and two
 * static fields, and no methods.
 */
package app.display;

import app.data.Cache;

import java.security.AlgorithmParameterGeneratorSpi;

abstract class DisplayHolder {
    public IllegalAccessError error;
    transient Cache holder;
    static AlgorithmParameterGeneratorSpi generator;
    static RuntimeException failure;
}
