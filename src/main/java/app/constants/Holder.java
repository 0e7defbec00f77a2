/*
 * Final, package-private class holding three fields and no methods.
 */
package app.constants;

import app.ui.ViewHandler;

import java.security.KeyException;
import java.security.PrivilegedAction;

final class Holder {
    protected PrivilegedAction action;
    public ViewHandler handler;
    volatile KeyException keyError;
}
