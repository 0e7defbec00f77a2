package com.common.collect;

import java.util.Comparator;
import java.util.PriorityQueue;

/**
 * Stand-in for the maker's sorted queue (com.common.collect, not served): the JDK's PriorityQueue,
 * which polls in the comparator's order.
 */
public class SortedQueue<E> extends PriorityQueue<E> {

    public SortedQueue(Comparator<? super E> comparator) {
        super(comparator);
    }
}
