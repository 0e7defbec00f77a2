/*
 * A final class with no fields, where cursorFor and cursorCount return null for any input.
 */
package com.app.store.index.query;

import app.common.AppSettings;
import app.common.Bounds;

import java.security.DigestOutputStream;
import java.security.GuardedObject;

final class QueryCursor {
    private Bounds cursorFor(GuardedObject object, Throwable e, DigestOutputStream stream, AppSettings settings) {
        return null;
    }

    /**
     * Returns a null Integer, so a caller that unboxes it to int gets a NullPointerException.
     */
    public Integer cursorCount(Runtime runtime, StackTraceElement element) {
        return null;
    }
}
