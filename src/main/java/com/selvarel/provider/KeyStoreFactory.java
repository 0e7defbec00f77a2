/*
 * Abstract factory with no state whose four methods each return null without reading their
 * arguments.
 */
package com.selvarel.provider;

import java.security.CodeSource;
import java.security.KeyPairGenerator;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.ProtectionDomain;
import java.time.OffsetTime;

abstract class KeyStoreFactory {

    /**
     * synchronized locks this instance for the duration of the call.
     */
    synchronized IllegalThreadStateException checkGenerator(NoSuchAlgorithmException exc, KeyPairGenerator generator) {
        return null;
    }

    /**
     * Returns a java.lang.System reference, which is null for any time passed in.
     */
    protected System offsetSystem(OffsetTime time) {
        return null;
    }


    public CodeSource resolveCodeSource(UnsupportedClassVersionError vError){
        return null;
    }

    protected KeyStoreSpi createKeyStore(ProtectionDomain domain, InheritableThreadLocal local){
        return null;
    }

}
