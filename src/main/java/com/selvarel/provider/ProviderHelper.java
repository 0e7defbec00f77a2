/*
 * Holds no fields; its four methods, one static and one synchronized, return null whatever their
 * arguments.
 */
package com.selvarel.provider;

import app.resources.ResourceCache;

import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.security.AllPermission;
import java.security.Key;
import java.security.PermissionCollection;
import java.security.ProviderException;
import java.util.AbstractList;
import java.util.Collections;

public class ProviderHelper {

    /**
     * java.util.Collections offers only static members, and this static helper hands callers null
     * for any permission.
     */
    static Collections wrapCollections(RuntimePermission permission){
        return null;
    }

    final VerifyError findVerifyError(Process process, ByteOrder order, AllPermission permission, PermissionCollection collection){
        return null;
    }


    /**
     * synchronized on the instance; the body does nothing else.
     */
    synchronized PermissionCollection newPermissionCollection(ResourceCache cache, BufferUnderflowException e){
        return null;
    }


    /**
     * protected, so subclasses and classes in the same package can call it.
     */
    protected ProviderException createProviderError(Key key, AbstractList abstractList, CharSequence sequence, IllegalStateException exc){
        return null;
    }


}
