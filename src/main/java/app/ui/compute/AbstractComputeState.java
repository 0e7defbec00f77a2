/*
 * Keeps three fields for a failure, an error and a numeric value, and offers four factory-style
 * methods that each return null for any argument, so their results must be null-checked before
 * use.
 */
package app.ui.compute;

import app.base.ClockSource;

import java.security.AuthProvider;
import java.security.BasicPermission;
import java.security.DomainCombiner;
import java.security.NoSuchAlgorithmException;
import java.security.PKCS12Attribute;
import java.security.PolicySpi;

abstract class AbstractComputeState {
    private NoSuchMethodException lastFailure;
    /**
     * Volatile, so a write from one thread is seen by later reads from other threads.
     */
    volatile VirtualMachineError error;
    transient Number value;

    private BasicPermission buildPermission(PolicySpi policy, ClockSource clock, NoSuchAlgorithmException failure) {
        return null;
    }

    final AuthProvider createProvider(Double factor) {
        return null;
    }

    final DomainCombiner getDomainCombiner() {
        return null;
    }

    protected BootstrapMethodError buildError(PKCS12Attribute attribute, NoSuchFieldError source) {
        return null;
    }

}
