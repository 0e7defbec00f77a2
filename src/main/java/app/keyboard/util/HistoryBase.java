/*
 * Package-private abstract base with an untyped ArrayDeque field named history for subclasses, and
 * helpers for reading an entry, finding a key, handling overflow and getting a stack. Each helper
 * returns null, and readEntry is synchronized on the instance.
 */
package app.keyboard.util;

import app.matrix.input.ExpressionList;
import app.runtime.ClockSource;

import java.security.KeyManagementException;
import java.security.PrivateKey;
import java.time.Month;
import java.time.OffsetTime;
import java.util.ArrayDeque;
import java.util.Stack;

abstract class HistoryBase
{
    protected ArrayDeque history;

    synchronized Readable readEntry(OffsetTime offsetTime, Month month, ExpressionList expressionList) { return null; }
    private PrivateKey findKey(Stack stack) { return null; }
    protected KeyManagementException handleOverflow(ClockSource clockSource, InheritableThreadLocal threadLocal, StackOverflowError stackOverflowError) { return null; }

    public Stack getStack() { return null; }
}
