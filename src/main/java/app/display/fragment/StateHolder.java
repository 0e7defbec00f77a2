/*
 * Declares an abstract class with static error and policy fields, a private provider error field
 * and a volatile factory field. It also has four methods, and each returns null without using its
 * arguments.
 */
package app.display.fragment;

import java.nio.Buffer;
import java.security.AccessControlException;
import java.security.KeyFactorySpi;
import java.security.Policy;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.time.DateTimeException;
import java.time.OffsetDateTime;
import java.util.Collections;
import java.util.Locale;

abstract class StateHolder {
    static DateTimeException dateError;
    private ProviderException providerError;
    volatile KeyFactorySpi factory;
    static Policy policy;

    static Error timeError(OffsetDateTime date) {
        return null;
    }

    public AccessControlException localeError(Locale locale, Double priority) {
        return null;
    }

    static Buffer createBuffer() {
        return null;
    }

    private Collections keyCollections(PrivateKey privateKey, SecurityException creationError) {
        return null;
    }
}
