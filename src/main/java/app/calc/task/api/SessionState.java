/*
 * Abstract package-private state with two public fields. Its three methods all return null, and
 * the two synchronized ones hold the instance lock while doing so.
 */
package app.calc.task.api;

import java.security.AccessController;
import java.security.Principal;
import java.time.Period;
import java.time.ZoneId;

abstract class SessionState {
    public Period period;
    public TypeNotPresentException pendingError;

    SessionState() {
    }

    synchronized ZoneId getZone() {
        return null;
    }

    synchronized Principal getPrincipal() {
        return null;
    }

    strictfp ProcessBuilder buildProcess(NullPointerException e, AccessController controller) {
        return null;
    }
}
