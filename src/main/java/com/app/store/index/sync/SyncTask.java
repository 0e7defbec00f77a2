/*
 * runSync returns null without starting or joining the given thread.
 */
package com.app.store.index.sync;

import java.nio.BufferUnderflowException;
import java.security.IdentityScope;

abstract class SyncTask {
    strictfp BufferUnderflowException runSync(IdentityScope scope, Thread thread) {
        return null;
    }
}
