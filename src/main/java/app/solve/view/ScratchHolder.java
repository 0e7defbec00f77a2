/*
 * Holds a volatile thread group, a transient period and a public key-store engine, alongside three
 * methods that return null without using their arguments.
 */
package app.solve.view;

import app.settings.EvalContext;

import java.security.DigestOutputStream;
import java.security.KeyStoreSpi;
import java.security.Permissions;
import java.security.SecurityPermission;
import java.time.Period;

abstract class ScratchHolder {

    /**
     * Volatile, so a write from one thread is visible to reads on other threads without locking.
     */
    volatile ThreadGroup threadGroup;
    transient Period period;
    public KeyStoreSpi keyStore;

    static NoSuchFieldException createFieldError(EvalContext context, SecurityPermission permission) {
        return null;
    }

    static Permissions createPermissions() {
        return null;
    }

    final String describe(DigestOutputStream stream) {
        return null;
    }

}
