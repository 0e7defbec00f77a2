/*
 * Holds an editable sequence of symbols as an ArrayList, with factory methods, copying, in-place
 * replacement, slicing and an element-by-element ordering. The collection constructor does the
 * work for copy and slice: each builds a new list over the same symbol references. ZERO is one
 * mutable instance that every caller shares.
 */
package app.matrix.input;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import calc.token.DigitTokenFactory;
import grammar.symbol.Symbol;

/**
 * The token list that every screen edits and evaluates. Copies hold the same symbol objects, so
 * dependencies between symbols of one list stay intact.
 */
public class ExpressionList extends ArrayList<Symbol> {

    /**
     * Fixed, so the serialised form's version check does not rest on a computed value.
     */
    private static final long serialVersionUID = 1L;

    /** A list holding the digit 0. Shared: callers take copy() before changing it. */
    public static final ExpressionList ZERO = new ExpressionList(DigitTokenFactory.zeroToken());

    public ExpressionList() {
        super();
    }

    /**
     * Arrays.asList only wraps the array, and ArrayList copies its elements, so later changes to
     * the array do not reach the list.
     */
    public ExpressionList(final Symbol... symbols) {
        super(Arrays.asList(symbols));
    }

    public ExpressionList(final Collection<? extends Symbol> symbols) {
        super(symbols);
    }

    public static ExpressionList create() {
        return new ExpressionList();
    }

    public static ExpressionList empty() {
        return new ExpressionList();
    }

    /** A one-element list holding the given symbol. */
    public static ExpressionList of(final Object symbol) {
        // Throws ClassCastException for a non-Symbol. A null cast to Symbol becomes one varargs
        // element, so of(null) gives a one-element list holding null.
        return new ExpressionList((Symbol) symbol);
    }

    public ExpressionList copy() {
        return new ExpressionList(this);
    }

    /** Replaces the whole content with the given symbols. */
    public void replaceWithList(final Collection<? extends Symbol> symbols) {
        // Without this guard, clear() would also empty the source, and addAll would then add
        // nothing, leaving the list empty.
        if (symbols == this) return;
        clear();
        addAll(symbols);
    }

    /** Replaces the content in place with the other list's symbols. */
    public void assign(final ExpressionList other) {
        replaceWithList(other);
    }

    /** The symbols from index from (inclusive) to to (exclusive), as a new list. */
    public ExpressionList slice(final int from, final int to) {
        // subList is only a view, so it is copied into a new list. Bounds outside 0 ≤ from ≤ to ≤
        // size() throw IndexOutOfBoundsException.
        return new ExpressionList(subList(from, to));
    }

    /**
     * 0 when both lists hold equal symbols in the same order; else the sign of the first
     * difference (shorter list first).
     */
    public int compareWith(final ExpressionList other) {
        final int n = Math.min(size(), other.size());
        for (int i = 0; i < n; i++) {
            // Compares position by position with compareSymbol. For [1,2] against [1,2,3], both
            // pairs are equal, so the result falls to Integer.compare(2, 3) = -1.
            final int c = get(i).compareSymbol(other.get(i));
            if (c != 0) return c;
        }
        return Integer.compare(size(), other.size());
    }
}
