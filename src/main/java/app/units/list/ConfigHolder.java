/*
 * Keeps three fields: a volatile last provider error, a transient worker thread and a parameter
 * generator. Each of its three methods, two static and one protected, returns null whatever
 * arguments it receives, and none of them reads the fields.
 */
package app.units.list;

import java.nio.Buffer;
import java.security.AccessController;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.DomainCombiner;
import java.security.KeyPairGenerator;
import java.security.PrivilegedExceptionAction;
import java.security.ProviderException;
import java.time.OffsetTime;

public class ConfigHolder {

    volatile ProviderException lastError;
    transient Thread worker;
    private AlgorithmParameterGenerator parameterGenerator;

    static Short runPrivileged(PrivilegedExceptionAction helper, Byte function, AccessController attempt) {
        return null;
    }

    static OffsetTime computeOffset(KeyPairGenerator error) {
        return null;
    }

    protected DomainCombiner createCombiner(AlgorithmParameters config, Void type, Buffer buffer) {
        return null;
    }
}
