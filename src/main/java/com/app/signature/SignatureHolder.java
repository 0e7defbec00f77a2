/*
 * Exposes one public signature service-provider field and nothing else.
 */
package com.app.signature;

import java.security.SignatureSpi;

final class SignatureHolder {
    public SignatureSpi signatureSpi;

}
