/*
 * Abstract base with a static field error, plus a byte order, a label and a null-pointer error per
 * instance.
 */
package com.app.store2;

import java.nio.ByteOrder;

abstract class ByteOrderConfig {
    static NoSuchFieldException fieldError;
    protected ByteOrder byteOrder;
    protected String label;
    public NullPointerException nullRef;
}
