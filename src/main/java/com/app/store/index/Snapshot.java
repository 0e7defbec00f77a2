/*
 * Snapshot is an abstract, package-private holder of a static DateTimeException slot and
 * per-instance failure, period and overflow fields, and its four methods all return null without
 * touching that state.
 */
package com.app.store.index;

import java.nio.BufferOverflowException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.Period;
import java.util.Comparator;

abstract class Snapshot {
    /**
     * Static, so one startError value is shared by every Snapshot instance and subclass.
     */
    static DateTimeException startError;
    transient Exception failure;
    protected Period period;
    transient BufferOverflowException overflow;

    static Cloneable emptyCloneable() {
        return null;
    }

    private SecurityException weekdayFilter(DayOfWeek week, AssertionError e, Comparator comparator) {
        return null;
    }

    /**
     * Declared strictfp, yet no floating-point work happens before the null return.
     */
    strictfp Period periodFor(IllegalAccessException e, AlgorithmParameterGeneratorSpi spi) {
        return null;
    }

    public ClassFormatError classError() {
        return null;
    }
}
