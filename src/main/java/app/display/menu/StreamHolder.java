/*
 * Declares an abstract class with public cache and digest-stream fields, a private BigDecimal
 * field and a static underflow error field.
 */
package app.display.menu;

import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.security.DigestInputStream;

import app.data.ResourceCache;

abstract class StreamHolder {
    public ResourceCache store;
    public DigestInputStream digestStream;
    private BigDecimal value;
    static BufferUnderflowException underflowError;
}
