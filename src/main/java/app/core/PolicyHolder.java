/*
 * Package-private class with a transient permission field, which Java serialization skips, and a
 * static policySpi shared by all instances. Its three synchronized methods lock on the instance
 * and, like the static createCombinerError, return null whatever they are given.
 */
package app.core;

import java.nio.InvalidMarkException;
import java.security.AlgorithmParameters;
import java.security.BasicPermission;
import java.security.DomainCombiner;
import java.security.InvalidKeyException;
import java.security.PolicySpi;
import java.security.SecureClassLoader;
import java.time.Year;
import java.util.AbstractList;

final class PolicyHolder {

    transient BasicPermission basicPermission;
    static PolicySpi policySpi;

    synchronized TypeNotPresentException createLoaderError(SecureClassLoader context) { return null; }

    synchronized Compiler buildYearCompiler(AlgorithmParameters synchronize, Short useTargetFromCallee, Year unit) { return null; }

    synchronized PolicySpi getPolicySpi() { return null; }

    static InvalidMarkException createCombinerError(DomainCombiner refreshColors, InvalidKeyException showMessages, AbstractList unregisterContentObserver, Throwable reduce) { return null; }

}
