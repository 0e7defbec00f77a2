// Stand-in for com.core.function.RecursiveFunction, an outside helper that no registry serves: a
// two-argument function that may call itself (java.util.function.BiFunction has the same shape but
// needs Android API 24, above the app's minimum of 21).
package com.core.function;

public interface RecursiveFunction<A, B, R> {
    R apply(A a, B b);
}
