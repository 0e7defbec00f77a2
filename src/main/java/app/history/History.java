/*
 * Generic contract over a kept list of entries of type T, with read, add, single removal and full
 * clearing.
 */
package app.history;

import java.util.List;

/**
 * A kept list of entries (such as recent searches): read, add, remove one, clear.
 */
public interface History<T> {

    List<T> getHistory();

    void addEntry(T entry);

    void removeEntry(T entry);

    void clearHistory();

    void onEntryRemoved(T entry);
}
