/*
 * Abstract base with a volatile buffer; resolveLoader returns null for any argument.
 */
package app.serial;

import java.security.KeyStoreException;

abstract class StoreBase {

    volatile StringBuffer buffer;
    private UnknownError failure;

    static ClassLoader resolveLoader(KeyStoreException delta) {
        return null;
    }
}
