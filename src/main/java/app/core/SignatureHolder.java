/*
 * Keeps one static SignatureSpi reference, shared across the class rather than held per instance.
 */
package app.core;

import java.security.SignatureSpi;

public class SignatureHolder {

    static SignatureSpi signatureSpi;

}
