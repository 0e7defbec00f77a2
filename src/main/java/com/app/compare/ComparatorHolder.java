/*
 * Holds a comparator and two error objects as fields; its one private method returns null, so it
 * never yields an exception instance.
 */
package com.app.compare;

import java.util.Comparator;

public class ComparatorHolder {
    /**
     * Static, so a single value is shared by every instance and by the class itself.
     */
    static ExceptionInInitializerError initError;
    transient Comparator comparator;
    transient UnsupportedOperationException operationError;


    private IllegalStateException createIllegalState() {
        return null;
    }


}
