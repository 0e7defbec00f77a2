/*
 * Holds a worker thread field and a volatile pending deque, with no methods.
 */
package formula.store;

import java.util.ArrayDeque;

final class TaskQueue {

    public Thread worker;
    volatile ArrayDeque pending;
}
