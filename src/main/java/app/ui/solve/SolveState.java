/*
 * Holds four fields of assorted types and one builder that returns null for any arguments.
 */
package app.ui.solve;

import java.security.KeyRep;

public class SolveState extends Object {
    volatile StringBuffer textBuffer;
    transient NoSuchMethodException failure;
    public UnsupportedOperationException lastUnsupported;
    transient Double ratio;

    final KeyRep buildKeyRep(Runnable utility, SecurityException securityException, Void entropy) {
        return null;
    }
}
