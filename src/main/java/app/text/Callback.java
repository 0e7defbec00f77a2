/*
 * Receives a background search's lifecycle: onStart before the search runs, then onResult with the
 * matching items.
 */
package app.text;

import java.util.List;

public interface Callback<E>
{
    void onResult(final List<E> results);
    
    void onStart();
}
