/*
 * Bundles a char buffer, a runtime, a signer and a transient algorithm failure as fields, with no
 * methods.
 */
package com.app.store2;

import java.nio.CharBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.Signer;

final class SignerBundle {
    public CharBuffer charBuffer;
    public Runtime runtime;
    public Signer signer;

    transient NoSuchAlgorithmException algorithmFailure;
}
