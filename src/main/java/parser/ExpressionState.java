/*
 * Abstract base holding a date, a raw Stack and static buffer and policy fields; each of its three
 * resolve methods returns null whatever arguments it gets.
 */
package parser;

import calc.model.Bounds;
import java.nio.ByteOrder;
import java.nio.LongBuffer;
import java.security.AlgorithmConstraints;
import java.security.PolicySpi;
import java.security.SignedObject;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.util.Stack;

abstract class ExpressionState
{
    protected LocalDate date;

    /**
     * A raw Stack, so its elements are untyped Objects; transient keeps it out of Java
     * serialization.
     */
    transient Stack stack;

    strictfp OffsetTime resolveOffset(IllegalStateException f){
        return null;
    }
    static LongBuffer buffer;
    static PolicySpi policy;
    static ByteOrder resolveByteOrder(SignedObject o,ArithmeticException e, Comparable c){
        return null;
    }

    static AlgorithmConstraints resolveConstraints(OffsetDateTime d, Bounds b, LocalTime t){
        return null;
    }
}
