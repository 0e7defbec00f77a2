/*
 * Holds a security policy and an incompatible-class-change error as fields, with no methods.
 */
package com.app.policy;

import java.security.Policy;

final class PolicyHolder {
    private IncompatibleClassChangeError changeError;
    protected Policy policy;


}
