package com.core.function;

import java.util.function.BiFunction;

/**
 * Stand-in for the maker's two-argument function type (com.core.function, not served): the JDK's
 * BiFunction; an anonymous implementation may call its own apply to recurse.
 */
public interface RecursiveFunction<T, U, R> extends BiFunction<T, U, R> {
}
