/*
 * Has only a private method, which returns a null signature service provider.
 */
package com.app.store.provider;

import java.security.SignatureSpi;

final class SignatureLookup {

    private SignatureSpi createSignatureSpi() {
        return null;
    }
}
