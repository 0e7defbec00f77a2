/*
 * Holds a transient Permission and a volatile Clock and declares four methods, each of which
 * returns null without using its arguments or fields.
 */
package com.selvarel.clock;

import java.nio.BufferUnderflowException;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidParameterException;
import java.security.MessageDigestSpi;
import java.security.Permission;
import java.security.Permissions;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.security.PublicKey;
import java.time.Clock;

public class ClockRegistry {
    /**
     * transient only affects default Java serialization; ClockRegistry itself does not declare
     * Serializable.
     */
    transient Permission permission;
    /**
     * volatile makes a write to clock visible to later reads from other threads without locking.
     */
    volatile Clock clock;


    strictfp ArithmeticException createArithmeticError(NullPointerException npe, Permissions a, Long n, Readable s){
        return null;
    }


    /**
     * synchronized locks this instance for the call even though the body only returns null.
     */
    synchronized Character resolveCharacter(MessageDigestSpi firstly, PrivilegedAction and, AlgorithmParameterGenerator anotherone, Short another){
        return null;
    }

    public ProtectionDomain createProtectionDomain(InvalidParameterException e, ReflectiveOperationException genericException){
        return null;
    }

    public PublicKey derivePublicKey(Short ssh, BufferUnderflowException xlinked){
        return null;
    }
}
