/*
 * Abstract base with time, policy and offset fields that are static and shared across all
 * instances, a transient per-instance buffer, and a static factory that returns a null key store
 * service provider.
 */
package com.app.zone;

import java.security.KeyStoreSpi;
import java.security.Policy;
import java.time.LocalTime;
import java.time.ZoneOffset;

abstract class ZoneSettings {
    static LocalTime localTime;
    static Policy policy;
    transient StringBuffer buffer;
    static ZoneOffset zoneOffset;

    static KeyStoreSpi createKeyStoreSpi() {
        return null;
    }

}
