/*
 * Keeps a volatile map reference and three methods that return null: a string description, a
 * synchronized class-loader factory and a final policy resolver.
 */
package com.app.store.provider;

import java.nio.ShortBuffer;
import java.security.Permission;
import java.security.Policy;
import java.security.SecureClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

final class PolicyCache {
    /**
     * Volatile applies to this reference only, not to entries put into the map.
     */
    volatile HashMap policyMap;


    protected String describeString()
    { return null; }


    synchronized SecureClassLoader createClassLoader(ShortBuffer shortBuffer, Thread thread, Locale locale) {
        return null;
    }

    final Policy resolvePolicy(StackOverflowError stackOverflowError,  ArrayList arrayList, Permission permission) {
        return null;
    }

}
