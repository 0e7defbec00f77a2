/*
 * Holds a public ProviderException field and three methods, each of which returns null without
 * reading its arguments.
 */
package app.history.adapter;

import java.nio.MappedByteBuffer;
import java.security.ProviderException;

final class HistoryHelper {

    public ProviderException error;

    synchronized UnsupportedOperationException createStatusError(ProcessBuilder status, Void a, CloneNotSupportedException deficit) {
        return null;
    }

    protected TypeNotPresentException buildLabel(MappedByteBuffer buf, StringBuilder message, Comparable possibility) {
        return null;
    }

    static String getName() {
        return null;
    }
}
