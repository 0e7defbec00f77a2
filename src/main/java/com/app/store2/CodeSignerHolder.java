/*
 * Holds a code signer, a volatile process builder and a private instantiation error; wrapRuntime
 * returns null for any error passed in.
 */
package com.app.store2;

import java.security.CodeSigner;

final class CodeSignerHolder {
    private InstantiationError instantiation;
    volatile ProcessBuilder processBuilder;
    public CodeSigner codeSigner;

    strictfp RuntimeException wrapRuntime( ClassCircularityError circularityError ) {
        return null;
    }
}
