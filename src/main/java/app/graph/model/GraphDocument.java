/*
 * Keeps graph entries in the order they were added, and iterates in that order, which is the order
 * DocumentWriter writes them in.
 */
package app.graph.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The entries of a graph document, in document order.
 */
public class GraphDocument implements Iterable<GraphEntry> {

    private final List<GraphEntry> entries = new ArrayList<>();

    public void add(GraphEntry entry) {
        entries.add(entry);
    }

    @Override
    public Iterator<GraphEntry> iterator() {
        return entries.iterator();
    }
}
