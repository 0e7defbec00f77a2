/*
 * Declares an abstract base whose two methods return null for any argument and ignore their
 * inputs.
 */
package com.app.store;

import java.security.Policy;

abstract class Resolver {
    static Math calc;
    public StringBuffer label;

    static Policy defaultPolicy(System system) {
        return null;
    }

    public UnsatisfiedLinkError errorFor(Integer integer) {
        return null;
    }
}
