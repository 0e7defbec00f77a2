/*
 * Carries a per-instance timeout and a statically shared key-pair generator; findError returns
 * null for any input string.
 */
package com.app.crypto;

import java.security.KeyPairGenerator;
import java.time.Duration;

public class TimeoutPolicy {
    public Duration timeout;
    static KeyPairGenerator keyGenerator;

    public StringIndexOutOfBoundsException findError(String input)
    { return null; }
}
