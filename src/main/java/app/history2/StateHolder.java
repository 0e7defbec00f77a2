/*
 * Holds a transient cause, a protection domain and a volatile tag per instance, plus one
 * class-wide error.
 */
package app.history2;

import java.security.KeyManagementException;
import java.security.ProtectionDomain;

final class StateHolder {

    transient Exception cause;
    protected ProtectionDomain domain;
    volatile String tag;

    static KeyManagementException lastError;
}
