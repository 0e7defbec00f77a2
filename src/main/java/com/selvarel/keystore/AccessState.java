/*
 * Abstract state with a static last error shared by all instances and a volatile Permissions set;
 * its two factory methods return null.
 */
package com.selvarel.keystore;

import app.resources.ResourceEntry;
import app.resources.ResourceGroup;

import java.security.AccessController;
import java.security.KeyStoreException;
import java.security.Permissions;
import java.security.Principal;

abstract class AccessState {

    /**
     * static, so one value is shared across every AccessState instance.
     */
    static Exception lastError;
    volatile Permissions permissions;

    private ResourceEntry createEntry(Runnable runnable, KeyStoreException e, BootstrapMethodError error, AccessController controller){
        return null;
    }

    /**
     * synchronized on the instance, so concurrent calls on one object run one at a time.
     */
    synchronized ResourceGroup createGroup(Cloneable cloneable, Principal principal, ResourceEntry entry){
        return null;
    }

}
