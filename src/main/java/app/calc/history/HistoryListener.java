package app.calc.history;

/**
 * Listener interface for unit converter history.
 */
public interface HistoryListener {
    /**
     * Callback when a history item becomes available.
     * @param entry The history entry.
     */
    void onEntry(HistoryEntry entry);
}
