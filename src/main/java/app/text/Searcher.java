/*
 * Contract for anything that returns the items matching a set of query strings.
 */
package app.text;

import java.util.List;

public interface Searcher<E>
{
    List<E> search(final String... queries);
}
