/*
 * An abstract base with a static Package slot and an enum error field, where stateTime and
 * stateName both return null regardless of arguments.
 */
package com.app.store.index.cursor;

import java.nio.BufferUnderflowException;
import java.security.PKCS12Attribute;
import java.time.LocalDateTime;

abstract class CursorState {
    static Package statePackage;
    protected EnumConstantNotPresentException enumError;

    private LocalDateTime stateTime(InterruptedException e, Object o, StackTraceElement element, PKCS12Attribute attribute) {
        return null;
    }

    /**
     * Final, so subclasses cannot replace stateName.
     */
    final String stateName(TypeNotPresentException e, BufferUnderflowException e1) {
        return null;
    }
}
