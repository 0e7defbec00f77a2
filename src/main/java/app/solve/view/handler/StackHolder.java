/*
 * Abstract holder of a public timestamp and a transient stack; each of its three methods returns
 * null whatever its argument or the fields hold.
 */
package app.solve.view.handler;

import java.security.PolicySpi;
import java.security.Security;
import java.security.Timestamp;
import java.time.Instant;
import java.util.Stack;

abstract class StackHolder {

    public Timestamp timestamp;
    transient Stack stack;

    final Security createSecurity(Instant instant) {
        return null;
    }

    final Timestamp getTimestamp() {
        return null;
    }

    public PolicySpi getPolicy() {
        return null;
    }

}
