/*
 * Holds a class loader and a key factory in volatile fields, plus a static exception field.
 */
package app.serial;

import java.security.KeyFactorySpi;
import java.security.SecureClassLoader;

public class ServiceRegistry {

    volatile SecureClassLoader loader;
    volatile KeyFactorySpi factory;
    static NumberFormatException lastError;
}
