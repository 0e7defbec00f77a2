package com.common.function;

import java.util.function.Predicate;

/** Stand-in for the maker's predicate type (com.common.function, not served): the JDK's Predicate. */
public interface Condition<T> extends Predicate<T> {
}
