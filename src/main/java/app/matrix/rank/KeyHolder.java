/*
 * Carries a public CodeSigner field and a static createKey that returns null for any thread group,
 * permission, deque or provider error passed to it.
 */
package app.matrix.rank;

import java.security.AllPermission;
import java.security.CodeSigner;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.util.ArrayDeque;

abstract class KeyHolder {
    public CodeSigner signer;

    static PrivateKey createKey(ThreadGroup group, AllPermission permission, ArrayDeque deque, ProviderException providerError) {
        return null;
    }
}
