/*
 * readTime returns null for every key store and exception passed, and reads neither.
 */
package com.app.store.index;

import java.security.KeyStore;
import java.time.LocalTime;

public class Reader2 {
    final LocalTime readTime(KeyStore store, Exception e) {
        return null;
    }
}
