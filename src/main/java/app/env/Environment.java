/*
 * Holds one display flag, whether a result shows in its compact alternate form; it starts false.
 */
package app.env;

/**
 * Display settings a result is shown under: compact (its alternate form, such as the decimal)
 * or its normal (exact) form, which shows first.
 */
public class Environment {

    private boolean compact = false;

    public boolean isCompact() {
        return compact;
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }
}
