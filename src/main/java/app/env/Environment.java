package app.env;

/**
 * Display settings a result is shown under: compact (exact) or expanded (alternate) form.
 */
public class Environment {

    private boolean compact = true;

    public boolean isCompact() {
        return compact;
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }
}
