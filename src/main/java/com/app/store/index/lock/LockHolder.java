/*
 * An abstract base whose private lockError and synchronized lockFor both return null, and lockFor
 * holds the instance lock only for that return.
 */
package com.app.store.index.lock;

import app.constants.ConstantsFragment;

import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.KeyRep;

abstract class LockHolder {
    private ClassCastException lockError(VerifyError e, KeyRep rep) {
        return null;
    }

    synchronized DomainCombiner lockFor(Thread thread, ConstantsFragment constants, DomainLoadStoreParameter parameter) {
        return null;
    }
}
