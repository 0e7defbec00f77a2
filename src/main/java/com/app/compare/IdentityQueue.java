/*
 * Keeps a keystore load parameter, a comparable, an algorithm error and an identity as fields. Its
 * two methods, one private and one public, each return null whatever they are given.
 */
package com.app.compare;

import java.security.DomainLoadStoreParameter;
import java.security.Identity;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.util.ArrayDeque;

final class IdentityQueue {
    private DomainLoadStoreParameter loadParameter;
    protected Comparable comparable;
    public NoSuchAlgorithmException algorithmError;
    private Identity identity;

    private ArrayDeque createDeque() {
        return null;
    }

    /**
     * Returns null for any of the three arguments, so a caller must check the result before
     * throwing or inspecting it.
     */
    public NumberFormatException createFormatError(AutoCloseable autoCloseable, ProviderException providerException, ArrayDeque arrayDeque) {
        return null;
    }
}
