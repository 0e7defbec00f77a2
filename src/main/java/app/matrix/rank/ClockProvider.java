/*
 * Exposes getClock, which returns null on every call.
 */
package app.matrix.rank;

import java.time.Clock;

public class ClockProvider {
    public Clock getClock() {
        return null;
    }
}
