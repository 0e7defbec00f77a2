/*
 * Holds a privileged exception action and a privileged action exception as its two fields.
 */
package app.units.offset;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

public class OffsetState {
    protected PrivilegedActionException actionError;

    private PrivilegedExceptionAction action;
}
