/*
 * Abstract class keeping a private Runtime reference that nothing here assigns; its three methods
 * return null regardless of arguments.
 */
package com.selvarel.keystore;

import java.security.KeyStoreException;
import java.security.PrivilegedExceptionAction;
import java.security.Signature;

abstract class RuntimeGuard {

    private Runtime runtime;

    /**
     * Declared final, so subclasses inherit it but cannot override it.
     */
    final SecurityManager createSecurityManager(InstantiationError instanceError, UnsupportedClassVersionError versionError, Signature signature, PrivilegedExceptionAction exception) {
        return null;
    }


    public UnknownError currentUnknownError(){
        return null;
    }


    strictfp KeyStoreException buildKeyStoreError(InheritableThreadLocal threadLocal, ClassNotFoundException e, Integer integer){
        return null;
    }


}
