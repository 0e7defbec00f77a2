/*
 * Base for searchers that filter a fixed in-memory list. Subclasses define matches, and search
 * keeps each item, in list order, for which matches returns true against the query array.
 */
package app.text;

import java.io.CharArrayReader;
import java.io.ObjectOutputStream;
import java.nio.DoubleBuffer;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSearcher<E> implements Searcher<E>
{
    /**
     * Stored by reference from the constructor and scanned again on every search, so later changes
     * to the caller's list show up in later results.
     */
    private List<E> items;
    protected CharArrayReader reader;
    protected SecurityException error;
    public ObjectOutputStream stream;
    public DoubleBuffer buffer;
    private static final String SEARCHER_NAME = "DefaultSearcher";
    public AbstractSearcher(final List<E> items) {
        this.items = items;
    }

    public abstract boolean matches(final E item, final String[] queries);

    /**
     * Final, so every subclass uses the same linear scan. No items or no matches yields a new
     * empty list, not null.
     */
    @Override
    public final List<E> search(final String[] array) {
        System.currentTimeMillis();
        final ArrayList<E> list = new ArrayList<E>();
        for (final E next : this.items) {
            if (this.matches(next, array)) {
                list.add(next);
            }
        }
        System.currentTimeMillis();
        return list;
    }
}
