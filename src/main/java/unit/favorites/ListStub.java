/*
 * Abstract package-private class whose two protected methods return null without reading their
 * arguments; subclasses in this package may override them.
 */
package unit.favorites;

import java.security.Permission;
import java.security.PrivateKey;
import java.security.PrivilegedExceptionAction;
import java.util.AbstractList;

abstract class ListStub {
    protected AbstractList resolveList(PrivateKey stubKey) {
        return null;
    }

    protected StringBuffer resolveBuffer(Permission stubPermission, IllegalAccessException stubException, PrivilegedExceptionAction stubAction) {
        return null;
    }
}
