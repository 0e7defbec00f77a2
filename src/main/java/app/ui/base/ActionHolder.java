/*
 * Holds one static PrivilegedAction field shared within the package.
 */
package app.ui.base;

import java.security.PrivilegedAction;

final class ActionHolder {

    static PrivilegedAction action;

}
