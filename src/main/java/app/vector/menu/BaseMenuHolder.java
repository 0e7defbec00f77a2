/*
 * Package-private abstract base that only carries a PrivilegedAction field for subclasses.
 */
package app.vector.menu;

import java.security.PrivilegedAction;

abstract class BaseMenuHolder
{
    protected PrivilegedAction action;
}
