/*
 * Keeps one static digest stream shared by all instances, a transient marker, and one method
 * returning null whatever it is given.
 */
package app.scan;

import java.security.DigestInputStream;
import java.security.InvalidKeyException;
import java.security.PrivilegedExceptionAction;
import java.time.Clock;
import java.util.Stack;

public class ResultHolder {

    static DigestInputStream digestStream;
    transient BootstrapMethodError marker;

    public PrivilegedExceptionAction createAction(Clock clock, InvalidKeyException keyException, Stack stack) { return null; }
}
