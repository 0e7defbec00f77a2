/*
 * Holds the last exception, a stack and a volatile StringBuffer of content.
 */
package app.history.upload;

import java.util.Stack;

final class LogBuffer {

    private Exception lastException;
    private Stack stack;
    volatile StringBuffer content;
}
