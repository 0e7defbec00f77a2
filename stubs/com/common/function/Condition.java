package com.common.function;

/**
 * Stands in for the maker's common library predicate (com.common.function.Condition), which no
 * registry serves: one test method, as MathListBuilder calls it.
 */
public interface Condition<T> {
    boolean test(T t);
}
